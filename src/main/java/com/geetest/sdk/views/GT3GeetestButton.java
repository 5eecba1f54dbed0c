/*
 * A text button that starts the bound GT3GeetestUtils flow on a click and shows the flow's stage
 * as its text. setGeetestUtils marks the flow's core as button-bound and gives it a FlowCallback.
 * In that mode WebViewHolder.onPageLoaded gives the dialog manager a StateListener for this
 * button, whose onDialogClosed puts the start text back and allows clicks again. Clicks do nothing
 * until a GT3GeetestUtils is bound and candodododo is true.
 */
package com.geetest.sdk.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.geetest.sdk.GT3GeetestUtils;

/**
 * Button of the bound mode (pattern 2): a click starts the captcha flow of the GT3GeetestUtils it
 * is bound to, and its text follows the flow. Built in code.
 */
public class GT3GeetestButton extends TextView {

    /** The flow's callback into the button (held by CaptchaCore as boundCallback). */
    public static class FlowCallback implements com.geetest.sdk.GeetestHolder.ButtonCallback {
        public final GT3GeetestButton button;

        public FlowCallback(GT3GeetestButton button) {
            this.button = button;
        }
    }

    /** Notified when the dialog the button waits on is closed. */
    public static class StateListener {
        public final GT3GeetestButton owner;

        public StateListener(GT3GeetestButton owner) {
            this.owner = owner;
        }

        /**
         * Resets the text through setState, so the change reaches the UI thread when the context
         * is an Activity, and opens the button for a new flow.
         */
        public void onDialogClosed() {
            owner.setState(TEXT_START);
            owner.ajaxisfinish = true;
            owner.candodododo = true;
        }
    }

    /** Notified when the captcha view is ready. */
    public static class ClickCallback {
        public final GT3GeetestButton owner;

        public ClickCallback(GT3GeetestButton owner) {
            this.owner = owner;
        }
    }

    public static final String TEXT_START = "点击按钮进行验证";
    public static final String TEXT_LOADING = "正在加载验证...";
    public static final String TEXT_READY = "请完成验证";
    public static final String TEXT_SUCCESS = "验证成功";

    public Context context;
    /** Set when the last request of the flow has answered. */
    public boolean ajaxisfinish = true;
    public boolean downTime = false;
    /** Whether a click may start a flow now. */
    public boolean candodododo = true;
    private GT3GeetestUtils geetestUtils;

    public GT3GeetestButton(Context context) {
        this(context, null);
    }

    /**
     * This constructor lets the button be inflated from a layout file, with the attributes passed
     * on to TextView.
     */
    public GT3GeetestButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setText(TEXT_START);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (geetestUtils != null && candodododo) {
                    geetestUtils.startCustomFlow();
                }
            }
        });
    }

    /** Binds the button to a flow: the flow then runs in the bound mode and reports to the button. */
    public void setGeetestUtils(GT3GeetestUtils utils) {
        // utils must not be null, because its holder's core is written at once; the last button
        // bound to a flow is the one that receives its callback.
        this.geetestUtils = utils;
        utils.getHolder().core.boundCallback = new FlowCallback(this);
        utils.getHolder().core.buttonBound = true;
    }

    /** Sets the text on the UI thread. */
    public void setState(final String text) {
        // Outside an Activity the text is set on the calling thread, which must then be the UI
        // thread.
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setText(text);
                }
            });
        } else {
            setText(text);
        }
    }
}
