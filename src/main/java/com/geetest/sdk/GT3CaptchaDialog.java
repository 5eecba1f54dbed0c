/*
 * A dialog that shows the loading view until another view replaces it. attachView and refreshView
 * swap the shown view. Before onCreate they only record the view; after it they also set it as
 * content. Each view is detached from any old parent first, because an Android view cannot be
 * added while it still has one.
 */
package com.geetest.sdk;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.geetest.sdk.dialog.views.LoadingView;

/**
 * The captcha dialog: shows the loading view (loadingView) until the captcha page replaces it.
 */
public class GT3CaptchaDialog extends GT3BaseDialog implements DialogHost {
    public LoadingView loadingView;
    /**
     * Marks that onCreate ran; before that, setContentView is not called here.
     */
    private boolean created;

    public GT3CaptchaDialog(Context context, GT3ConfigBean config) {
        super(context);
        // A null config leaves outside-touch cancelling on.
        setCanceledOnTouchOutside(config == null || config.isCanceledOnTouchOutside());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Falls back to the loading view only when no other view was attached before creation.
        if (contentView == null) {
            setView(loadingView);
        }
        super.onCreate(savedInstanceState);
        created = true;
    }

    @Override
    public void show() {
        // Fills an empty dialog with the loading view on each show, not only at creation.
        if (contentView == null && loadingView != null) {
            setView(loadingView);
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
        // Skips a null view and a view that is already the attached content, so repeated calls do
        // not rebuild the window.
        if (view == null || (view == contentView && created && view.getParent() != null)) {
            return;
        }
        detach(view);
        setView(view);
        // Before creation, setView alone records the view and onCreate uses it.
        if (created) {
            if (view.getLayoutParams() != null) {
                setContentView(view, view.getLayoutParams());
            } else {
                setContentView(view);
            }
        }
    }

    /** Lays the page out again (after its size changed). */
    public void relayout(View view) {
        if (view == null) {
            return;
        }
        // Setting a view's own layout params again makes it lay out again without being re-added.
        if (view == contentView && created && view.getLayoutParams() != null) {
            view.setLayoutParams(view.getLayoutParams());
        } else if (isShowing()) {
            refreshView(view);
        }
    }

    /** Shows a message (success or error) in the loading view. */
    public void showMessage(String message) {
        if (loadingView == null) {
            // Built on first use with no custom image, so a message can be shown even if no
            // loading view was ever set.
            loadingView = new LoadingView(getContext(), null);
        }
        loadingView.setMessage(message);
        refreshView(loadingView);
    }

    private static void detach(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
