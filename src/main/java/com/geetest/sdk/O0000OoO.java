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
public class O0000OoO {

    public enum O00000o0 {
        SHOW_LOADING,
        SHOW_WEB,
        SHOW_SUCCESS,
        SHOW_ERROR,
        DISMISS
    }

    public Context O000000o;
    public GT3ConfigBean O00000Oo;
    public GT3CaptchaDialog O00000o0_2;
    public LoadingView O00000o;
    /** The captcha page, once shown. */
    public GT3GtWebView O00000oO;
    public Handler O00000oo = new Handler(Looper.getMainLooper());
    /** Closes the dialog after the success message. */
    public Runnable O0000O0o;
    /** Closes the dialog after the error message. */
    public Runnable O0000OOo;
    public WebViewHolder O0000Oo;
    /** Callback of the button in the bound mode. */
    public com.geetest.sdk.O00000o0.O000000o O0000OoO_2;
    /** Flow mode. */
    public int O0000Ooo = 1;
    /** Whether a button is bound (needed by mode 2). */
    public boolean O0000o00;
    public O00000o0 O0000o0;
    /** The last result handed to onDialogResult. */
    public String O0000o0O;
    public GT3DialogManager O0000o0o;

    public O0000OoO(Context context, final GT3ConfigBean config) {
        this.O000000o = context;
        this.O00000Oo = config;
        this.O00000o0_2 = new GT3CaptchaDialog(context, config);
        this.O0000o0o = new GT3DialogManager(O00000o0_2);
        O00000o0_2.setOnKeyListener(new BackKeyListener(O0000o0o, config));
        O00000o0_2.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Cancelling only hides the dialog (GT3BaseDialog), so the state is kept and the
                // next startCustomFlow can show it again.
                if (config.getListener() != null) {
                    config.getListener().onClosed(1);
                }
            }
        });
        O0000O0o = new Runnable() {
            @Override
            public void run() {
                O00000Oo();
            }
        };
        O0000OOo = O0000O0o;
    }

    public void O000000o(int mode) {
        O0000Ooo = mode;
    }

    /** showSuccessDialog: onSuccess with the last result, a short success message, then closes. */
    public void O000000o() {
        O0000o0 = O00000o0.SHOW_SUCCESS;
        if (O00000Oo.getListener() != null) {
            O00000Oo.getListener().onSuccess(O0000o0O == null ? "" : O0000o0O);
        }
        if (O0000OoO_2 instanceof GT3GeetestButton.O000000o) {
            GT3GeetestButton button = ((GT3GeetestButton.O000000o) O0000OoO_2).this$0;
            button.candodododo = false;
            button.setState(GT3GeetestButton.TEXT_SUCCESS);
        }
        if (O000000o(O00000o0_2, "验证成功") && O00000oo != null) {
            O00000oo.postDelayed(O0000O0o, 1000);
        } else {
            O00000Oo();
        }
    }

    /** An error of the flow: onFailed, the error in the dialog, then closes. */
    public void O000000o(GT3ErrorBean bean) {
        O0000o0 = O00000o0.SHOW_ERROR;
        if (O00000Oo.getListener() != null) {
            O00000Oo.getListener().onFailed(bean);
        }
        if (O0000OoO_2 instanceof GT3GeetestButton.O000000o) {
            GT3GeetestButton button = ((GT3GeetestButton.O000000o) O0000OoO_2).this$0;
            button.candodododo = true;
            button.setState(GT3GeetestButton.TEXT_START);
        }
        String message = bean.isChangeDesc ? "验证失败，请稍后重试(" + bean.errorCode + ")" : bean.errorDesc;
        if (O000000o(O00000o0_2, message) && O00000oo != null) {
            O00000oo.postDelayed(O0000OOo, 1500);
        } else {
            O00000Oo();
        }
    }

    /** Shows a message in the dialog when it is on screen; false when it is not. */
    private boolean O000000o(GT3CaptchaDialog dialog, String message) {
        if (dialog == null || !dialog.isShowing()) {
            return false;
        }
        if (O000000o instanceof Activity && ((Activity) O000000o).isFinishing()) {
            return false;
        }
        dialog.O000000o(message);
        return true;
    }

    /** dismissGeetestDialog. */
    public void O00000Oo() {
        if (O00000oo != null) {
            O00000oo.removeCallbacks(O0000O0o);
            O00000oo.removeCallbacks(O0000OOo);
        }
        if (O00000o0_2 != null) {
            O00000o0_2.dismiss();
        }
        O0000o0 = O00000o0.DISMISS;
    }

    /** destory: closes the dialog; the caller releases the handler and the page. */
    public void O00000o0() {
        O00000Oo();
    }
}
