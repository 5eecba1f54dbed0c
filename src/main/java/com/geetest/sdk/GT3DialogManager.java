/*
 * Links the captcha dialog to the button waiting on it and routes error text into that dialog.
 */
package com.geetest.sdk;

import android.app.Dialog;

/**
 * Ties the captcha dialog to the button waiting on it; errors are shown in the dialog.
 */
public class GT3DialogManager {
    /** A GT3GeetestButton.StateListener when a button waits on the dialog, otherwise null. */
    public Object buttonListener;
    public Dialog dialog;

    public GT3DialogManager(Dialog dialog) {
        this.dialog = dialog;
    }

    public void onError(String message) {
        // Always logged, even when the dialog cannot show the message.
        LogUtils.log(message);
        // Only a GT3CaptchaDialog on screen gets the message; a hidden or other dialog just leaves
        // the log line.
        if (dialog instanceof GT3CaptchaDialog && dialog.isShowing()) {
            ((GT3CaptchaDialog) dialog).showMessage(message);
        }
    }
}
