/*
 * setTopView first makes the status bar transparent, in one way on Lollipop and later and in
 * another on KitKat. Then, once per view, it adds the status bar height to the view's top padding
 * and to its fixed height. It marks the view with a tag so that later calls skip the resizing. The
 * other public methods forward to setTopView.
 */
package com.common.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.fenvoro.provider.R;

/**
 * Lets a screen draw under a transparent status bar, with its top bar pushed down by the status
 * bar's height so that its content stays visible.
 */
public class StatusBarUtil {

    /**
     * Makes the status bar transparent and adds the status bar height to topView's top padding
     * (and to its height, when that is fixed). Does nothing below KitKat.
     */
    public static void setTopView(Activity activity, View topView) {
        // Translucent status bars start at KitKat, so on older systems the view is left unchanged.
        if (activity == null || topView == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The translucent flag is cleared and the bar-background flag added so that
            // setStatusBarColor takes effect. LAYOUT_FULLSCREEN lets content draw under the bar,
            // and LAYOUT_STABLE keeps the layout from shifting when system bars change.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            // On KitKat the system draws a translucent bar itself, and content is laid out under
            // it.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Tagged once, so calling again for the same view does not pad it twice.
        if (Boolean.TRUE.equals(topView.getTag(R.id.status_bar_padded))) {
            return;
        }
        int statusBarHeight = getStatusBarHeight(activity);
        ViewGroup.LayoutParams lp = topView.getLayoutParams();
        // Only positive heights are grown, because MATCH_PARENT and WRAP_CONTENT are negative; a
        // wrap_content view grows through the padding alone. For example, a 144 px bar with a 72
        // px status bar becomes 216 px.
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight;
            topView.setLayoutParams(lp);
        }
        topView.setPadding(topView.getPaddingLeft(), topView.getPaddingTop() + statusBarHeight,
                topView.getPaddingRight(), topView.getPaddingBottom());
        topView.setTag(R.id.status_bar_padded, Boolean.TRUE);
    }

    public static void adjustTopView(Activity activity, View topView) {
        setTopView(activity, topView);
    }

    public static void adaptTopView(Activity activity, View topView) {
        setTopView(activity, topView);
    }

    public static void fitTopView(Activity activity, View topView) {
        setTopView(activity, topView);
    }

    public static void fitStatusBar(Activity activity, View topView) {
        setTopView(activity, topView);
    }

    public static void setStatusBarView(Activity activity, View topView) {
        setTopView(activity, topView);
    }

    /** The status bar height in pixels, 0 when the system does not say. */
    public static int getStatusBarHeight(Activity activity) {
        // getIdentifier returns 0 when the system has no such resource.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
