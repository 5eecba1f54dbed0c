package com.geetest.sdk;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.geetest.sdk.dialog.views.LoadingView;

/**
 * The captcha dialog: shows the loading view (O00000Oo) until the captcha page replaces it.
 */
public class GT3CaptchaDialog extends GT3BaseDialog implements DialogHost {
    public LoadingView O00000Oo;
    private boolean created;

    public GT3CaptchaDialog(Context context, GT3ConfigBean config) {
        super(context);
        setCanceledOnTouchOutside(config == null || config.isCanceledOnTouchOutside());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (contentView == null) {
            setView(O00000Oo);
        }
        super.onCreate(savedInstanceState);
        created = true;
    }

    @Override
    public void show() {
        if (contentView == null && O00000Oo != null) {
            setView(O00000Oo);
        }
        super.show();
    }

    /** Sets the view shown when the dialog opens. */
    public void attachView(View view) {
        detach(view);
        setView(view);
    }

    /** Replaces what the dialog shows. */
    public void refreshView(View view) {
        if (view == null || (view == contentView && created && view.getParent() != null)) {
            return;
        }
        detach(view);
        setView(view);
        if (created) {
            if (view.getLayoutParams() != null) {
                setContentView(view, view.getLayoutParams());
            } else {
                setContentView(view);
            }
        }
    }

    /** Lays the page out again (after its size changed). */
    public void O00000Oo(View view) {
        if (view == null) {
            return;
        }
        if (view == contentView && created && view.getLayoutParams() != null) {
            view.setLayoutParams(view.getLayoutParams());
        } else if (isShowing()) {
            refreshView(view);
        }
    }

    /** Shows a message (success or error) in the loading view. */
    public void O000000o(String message) {
        if (O00000Oo == null) {
            O00000Oo = new LoadingView(getContext(), null);
        }
        O00000Oo.setMessage(message);
        refreshView(O00000Oo);
    }

    private static void detach(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
