/*
 * Click listener that forwards a click to its OnLimitClickListener only if more than
 * CLICK_INTERVAL milliseconds have passed since the last forwarded click, and drops the rest.
 */
package com.fenvoro.provider.util;

import android.view.View;

import java.util.Calendar;

public class OnLimitClickHelper implements View.OnClickListener {

    public static final int CLICK_INTERVAL = 1000;
    private long               lastClickTime = 0;
    private OnLimitClickListener listener      = null;

    public OnLimitClickHelper(OnLimitClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        long currentClickTime = Calendar.getInstance().getTimeInMillis();
        // lastClickTime starts at 0, so the first click always passes. After that, a gap of 1000
        // ms is dropped and a gap of 1001 ms passes.
        if (currentClickTime - lastClickTime > CLICK_INTERVAL) {
            lastClickTime = currentClickTime;
            if (listener != null) {
                listener.onLimitClick(v);
            }
        }
    }

}
