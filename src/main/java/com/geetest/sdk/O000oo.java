package com.geetest.sdk;

import com.geetest.sdk.views.GT3GeetestButton;

/**
 * Run on the UI thread when a bound-mode flow starts: the button shows that it is loading.
 */
public class O000oo implements Runnable {
    public final GT3GeetestButton.O000000o O000000o;

    public O000oo(GT3GeetestButton.O000000o callback) {
        this.O000000o = callback;
    }

    @Override
    public void run() {
        O000000o.this$0.setText(GT3GeetestButton.TEXT_LOADING);
    }
}
