/*
 * Handles the first back-key press on the captcha dialog. It tells the button's state listener and
 * the configured listener (close code 3), then hides the dialog if it is showing rather than
 * dismissing it. Key repeats and all other keys are left unhandled.
 */
package com.geetest.sdk;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.geetest.sdk.views.GT3GeetestButton;

public class BackKeyListener implements DialogInterface.OnKeyListener {
    public final GT3DialogManager host;
    public final GT3ConfigBean config;

    public BackKeyListener(GT3DialogManager host, GT3ConfigBean config) {
        this.host = host;
        this.config = config;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK
        if (keyCode == 4 && event.getRepeatCount() == 0) {
            if (this.host.buttonListener != null) {
                ((GT3GeetestButton.StateListener) this.host.buttonListener).onDialogClosed();
            }

            if (this.config.getListener() != null) {
                this.config.getListener().onClosed(3);
            }

            Dialog captchaDialog = this.host.dialog;
            if (captchaDialog != null && captchaDialog.isShowing()) {
                captchaDialog.hide();
            }

            // Returning true consumes the press, so the dialog's default back handling does not
            // also run.
            return true;
        } else {
            return false;
        }
    }
}
