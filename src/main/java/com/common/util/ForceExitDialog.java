/*
 * Builds an AlertDialog and shows it from the constructor. Each button, and a cancel by back or by
 * a tap outside, calls the matching listener method. The listener may be null. dismiss closes the
 * dialog from outside.
 */
package com.common.util;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A message with a confirm and a cancel button, shown as soon as it is made. Used when the account
 * has been signed in elsewhere and this session must end.
 */
public class ForceExitDialog {

    public interface OnDialogClickListener {
        void onConfirm();

        void onCancel();
    }

    private final AlertDialog dialog;

    /**
     * @param cancelable whether back or a tap outside may close it; closing that way reports
     *                   onCancel
     */
    public ForceExitDialog(Context context, String message, final OnDialogClickListener listener,
                           String confirmText, String cancelText, boolean cancelable) {
        // AlertDialog buttons dismiss the dialog, and a dismiss does not fire the cancel listener.
        // So a cancel-button tap reports onCancel only once, from its own handler.
        dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(confirmText, (d, which) -> {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                })
                .setNegativeButton(cancelText, (d, which) -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .setOnCancelListener(d -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .create();
        // The builder's setCancelable covers only back, so a tap outside is set here to follow the
        // same flag.
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
