/*
 * A vertical, centred white card with rounded corners, holding a progress indicator above a line
 * of text. setMessage hides the indicator and replaces the text, which turns the card into a
 * message box. All sizes are given in dp and scaled by the screen density.
 */
package com.geetest.sdk.dialog.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * What the dialog shows while the captcha loads, and afterwards a short message (success or
 * error). Built in code.
 */
public class LoadingView extends LinearLayout {
    private final View progressView;
    private final TextView messageView;

    /** loadImageView replaces the default progress bar when it is not null. */
    public LoadingView(Context context, View loadImageView) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // 24dp of padding is 48 px on each side at density 2.0, and the text then sits 24 px below
        // the indicator.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
        setBackgroundDrawable(background);
        // Keeps the card at least 260dp wide, 780 px at density 3.0, so a short message doesn't
        // shrink it.
        setMinimumWidth((int) (260 * context.getResources().getDisplayMetrics().density));

        if (loadImageView != null) {
            // A view can have only one parent, so the caller's view is first detached from any
            // layout it is in; otherwise addView would throw.
            if (loadImageView.getParent() instanceof ViewGroup) {
                ((ViewGroup) loadImageView.getParent()).removeView(loadImageView);
            }
            progressView = loadImageView;
        } else {
            progressView = new ProgressBar(context);
        }
        addView(progressView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        messageView = new TextView(context);
        messageView.setTextColor(Color.DKGRAY);
        messageView.setGravity(Gravity.CENTER);
        messageView.setText("加载中...");
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = padding / 2;
        addView(messageView, lp);
    }

    /** Replaces the progress with a message. */
    public void setMessage(String message) {
        // GONE also frees the indicator's space, and nothing here makes the indicator visible
        // again, so the card stays a message box.
        progressView.setVisibility(GONE);
        messageView.setText(message);
    }
}
