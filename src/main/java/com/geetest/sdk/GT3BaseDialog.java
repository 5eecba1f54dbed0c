/*
 * Dialog base for the captcha that keeps its window alive across cancels. cancel sends the
 * platform's private cancel message through reflection, at most once per showing, and then only
 * hides. dismiss acts only while the owning activity is still usable. onCreate installs the view
 * given to setView, so setView must be called first, and sizes a GT3GtWebView from DialogSize.
 * show makes the window wrap its content, centers it, and re-arms cancel.
 */
package com.geetest.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.geetest.sdk.dialog.views.GT3GtWebView;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.lang.reflect.Field;

public abstract class GT3BaseDialog extends Dialog {
    public static final String TAG = "O00000oo";
    public View contentView;
    public Context hostContext;
    /**
     * Reflective handle to Dialog's mCancelMessage, looked up on the first cancel and reused
     * afterwards.
     */
    public Field cancelMessageField;
    /**
     * Set by cancel and cleared by show, so repeated cancels during one showing send nothing.
     */
    public boolean cancelled = false;

    public GT3BaseDialog(Context context) {
        super(context, R.style.gt3_dialog_style);
        this.hostContext = context;
    }

    public void setView(View view) {
        this.contentView = view;
    }

    // Sends the dialog's private cancel message once and only hides the dialog instead of dismissing it.
    @Override
    public void cancel() {
        if (this.cancelMessageField == null) {
            try {
                this.cancelMessageField = Dialog.class.getDeclaredField("mCancelMessage");
                this.cancelMessageField.setAccessible(true);
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }
        }

        if (!this.cancelled && this.cancelMessageField != null) {
            Message cancel = null;

            try {
                cancel = (Message) this.cancelMessageField.get(this);
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }

            if (cancel != null) {
                // Message.obtain copies the stored message, so the copy is sent and the original
                // stays available for later cancels.
                Message.obtain(cancel).sendToTarget();
            }

            this.cancelled = true;
            this.hide();
        }

    }

    // Skips dismissing while the hosting activity is finishing or destroyed.
    @Override
    public void dismiss() {
        if (this.isShowing()) {
            if (this.hostContext instanceof Activity) {
                // Activity.isDestroyed exists only from API 17, so older versions check
                // isFinishing alone.
                if (Build.VERSION.SDK_INT >= 17) {
                    if (!((Activity) this.hostContext).isFinishing() && !((Activity) this.hostContext).isDestroyed()) {
                        super.dismiss();
                    }
                } else if (!((Activity) this.hostContext).isFinishing()) {
                    super.dismiss();
                }
            } else {
                super.dismiss();
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        if (window != null) {
            window.setLayout(16777216, 16777216);
        }

        LayoutInflater.from(this.getContext());
        GT3CaptchaDialog captchaDialog = (GT3CaptchaDialog) this;
        this.setContentView(this.contentView);
        if (this.contentView instanceof GT3GtWebView && this.contentView != null && this.contentView.getLayoutParams() != null) {
            ViewGroup.LayoutParams lp = this.contentView.getLayoutParams();
            lp.width = DialogSize.width;
            lp.height = DialogSize.height;
            this.contentView.setLayoutParams(lp);
        }

    }

    @Override
    public void show() {
        super.show();
        Window window = ((DialogHost) this).getWindow();
        WindowManager.LayoutParams attrs = window.getAttributes();
        // -2 is WRAP_CONTENT and 17 is Gravity.CENTER, so the window fits its content and sits in
        // the middle of the screen.
        attrs.width = -2;
        attrs.height = -2;
        attrs.gravity = 17;
        window.setAttributes(attrs);
        this.cancelled = false;
    }
}
