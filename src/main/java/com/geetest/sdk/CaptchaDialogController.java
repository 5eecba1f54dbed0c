/*
 * Drives one captcha dialog through its states: loading, the page, then a success or error message
 * followed by closing. The constructor wires the back key, outside-touch cancel and the delayed
 * close task to the dialog and its GT3DialogManager. showSuccess and showError first notify the
 * app's listener and any bound GT3GeetestButton, then show a message and post a delayed dismiss on
 * the main-looper handler. If the message cannot be shown, they close at once. dismiss cancels any
 * pending close before dismissing, so a late callback cannot close a dialog shown again.
 */
package com.geetest.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.geetest.sdk.dialog.views.GT3GtWebView;
import com.geetest.sdk.dialog.views.LoadingView;
import com.geetest.sdk.views.GT3GeetestButton;

/**
 * The captcha dialog of a flow: what it shows (loading, the captcha page, success, error), and its
 * closing. The back key closes it with onClosed(3) (BackKeyListener), a touch outside with
 * onClosed(1) when the config allows it.
 */
public class CaptchaDialogController {

    /**
     * Stays null until the dialog is first shown; LoadingStep relies on that null to show the
     * loading dialog only once.
     */
    public enum State {
        SHOW_LOADING,
        SHOW_WEB,
        SHOW_SUCCESS,
        SHOW_ERROR,
        DISMISS
    }

    public Context context;
    public GT3ConfigBean config;
    public GT3CaptchaDialog dialog;
    public LoadingView loadingView;
    /** The captcha page, once shown. */
    public GT3GtWebView webView;
    /**
     * Bound to the main looper so the delayed dismiss runs on the UI thread whichever thread posts
     * it.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /** Closes the dialog after the success message. */
    public Runnable dismissAfterSuccess;
    /** Closes the dialog after the error message. */
    public Runnable dismissAfterError;
    public WebViewHolder webViewHolder;
    /** Callback of the button in the bound mode. */
    public com.geetest.sdk.GeetestHolder.ButtonCallback buttonCallback;
    /** Flow mode. */
    public int flowMode = 1;
    /** Whether a button is bound (needed by mode 2). */
    public boolean buttonBound;
    /**
     * Null means never shown; each show and close method overwrites it.
     */
    public State state;
    /** The last result handed to onDialogResult. */
    public String lastResult;
    public GT3DialogManager dialogManager;

    /**
     * Builds the dialog and its manager right away, so dialog is non-null for the controller's
     * whole life unless a caller clears it.
     */
    public CaptchaDialogController(Context context, final GT3ConfigBean config) {
        this.context = context;
        this.config = config;
        this.dialog = new GT3CaptchaDialog(context, config);
        this.dialogManager = new GT3DialogManager(dialog);
        dialog.setOnKeyListener(new BackKeyListener(dialogManager, config));
        // Fires for a cancel, which covers a touch outside when allowed; the listener is read at
        // each event, so a listener set later is still used.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Cancelling only hides the dialog (GT3BaseDialog), so the state is kept and the
                // next startCustomFlow can show it again.
                if (config.getListener() != null) {
                    config.getListener().onClosed(1);
                }
            }
        });
        dismissAfterSuccess = new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        };
        // Both close tasks are the same Runnable, so removing either one cancels whichever delay
        // is pending.
        dismissAfterError = dismissAfterSuccess;
    }

    /**
     * Only stores the value; nothing in this class reads flowMode.
     */
    public void setMode(int mode) {
        flowMode = mode;
    }

    /** showSuccessDialog: onSuccess with the last result, a short success message, then closes. */
    public void showSuccess() {
        state = State.SHOW_SUCCESS;
        if (config.getListener() != null) {
            // A null result is reported as an empty string, so listeners never get null here.
            config.getListener().onSuccess(lastResult == null ? "" : lastResult);
        }
        if (buttonCallback instanceof GT3GeetestButton.FlowCallback) {
            GT3GeetestButton button = ((GT3GeetestButton.FlowCallback) buttonCallback).button;
            // The success path sets this flag to false, and the error path sets it back to true.
            button.candodododo = false;
            button.setState(GT3GeetestButton.TEXT_SUCCESS);
        }
        // The message stays up for 1000 ms before closing; with the dialog hidden or the activity
        // finishing, it closes immediately.
        if (showMessage(dialog, "验证成功") && handler != null) {
            handler.postDelayed(dismissAfterSuccess, 1000);
        } else {
            dismiss();
        }
    }

    /** An error of the flow: onFailed, the error in the dialog, then closes. */
    public void showError(GT3ErrorBean bean) {
        state = State.SHOW_ERROR;
        if (config.getListener() != null) {
            config.getListener().onFailed(bean);
        }
        if (buttonCallback instanceof GT3GeetestButton.FlowCallback) {
            GT3GeetestButton button = ((GT3GeetestButton.FlowCallback) buttonCallback).button;
            button.candodododo = true;
            button.setState(GT3GeetestButton.TEXT_START);
        }
        // isChangeDesc defaults to true, so the generic retry-later wording is shown with the code
        // in parentheses, for example "(206)". The caller's errorDesc is shown only after
        // setChangeDesc(false).
        String message = bean.isChangeDesc ? "验证失败，请稍后重试(" + bean.errorCode + ")" : bean.errorDesc;
        if (showMessage(dialog, message) && handler != null) {
            // Errors stay visible 1500 ms, longer than the success message.
            handler.postDelayed(dismissAfterError, 1500);
        } else {
            dismiss();
        }
    }

    /** Shows a message in the dialog when it is on screen; false when it is not. */
    private boolean showMessage(GT3CaptchaDialog dialog, String message) {
        // Drawing into a hidden dialog or a finishing activity's window is skipped; the false
        // return sends callers to an immediate dismiss.
        if (dialog == null || !dialog.isShowing()) {
            return false;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return false;
        }
        dialog.showMessage(message);
        return true;
    }

    /** dismissGeetestDialog. */
    public void dismiss() {
        // Cancels pending delayed closes first, so a close posted by an earlier result cannot hit
        // a dialog shown again.
        if (handler != null) {
            handler.removeCallbacks(dismissAfterSuccess);
            handler.removeCallbacks(dismissAfterError);
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        // Set even when dialog is null, so the state always reads DISMISS after this call.
        state = State.DISMISS;
    }

    /** destory: closes the dialog; the caller releases the handler and the page. */
    public void destroy() {
        // Only dismisses; the handler and the web view fields keep their references.
        dismiss();
    }
}
