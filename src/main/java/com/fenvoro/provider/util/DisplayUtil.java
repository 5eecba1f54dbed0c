/*
 * Converts dp to pixels and reads screen size from Resources.getSystem(), so no Context is needed
 * and the values are the system display metrics.
 */
package com.fenvoro.provider.util;

import android.content.res.Resources;

/**
 * Screen size and dp conversion, read from the system display metrics.
 */
public class DisplayUtil {

    /** Screen width in pixels. */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /** Screen height in pixels. */
    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /** dp to pixels, rounded. */
    public static int dp2px(float dp) {
        // Adding 0.5 before truncating rounds to nearest: 10dp at density 2.75 is 27.5, giving 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(float dp) {
        return dp2px(dp);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }
}
