/*
 * When run, sets the owning button's ajaxisfinish flag to true and changes its text to the ready
 * label; it changes a view, so it must run on the UI thread.
 */
package com.geetest.sdk;

import com.geetest.sdk.views.GT3GeetestButton;

/**
 * Run on the UI thread once the captcha view is ready: the button asks the user to finish it.
 */
public class ButtonReadyTask implements Runnable {
    public final GT3GeetestButton.ClickCallback callback;

    public ButtonReadyTask(GT3GeetestButton.ClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.owner.ajaxisfinish = true;
        callback.owner.setText(GT3GeetestButton.TEXT_READY);
    }
}
