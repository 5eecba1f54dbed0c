/*
 * When run, sets the bound button's text to the loading label; it changes a view, so it must run
 * on the UI thread, as CaptchaCore ensures with runOnUiThread.
 */
package com.geetest.sdk;

import com.geetest.sdk.views.GT3GeetestButton;

/**
 * Run on the UI thread when a bound-mode flow starts: the button shows that it is loading.
 */
public class ButtonLoadingTask implements Runnable {
    public final GT3GeetestButton.FlowCallback callback;

    public ButtonLoadingTask(GT3GeetestButton.FlowCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.button.setText(GT3GeetestButton.TEXT_LOADING);
    }
}
