/*
 * A WebView for the captcha page with JavaScript and DOM storage turned on, scrollbars hidden, and
 * a flag recording that destroy has been called.
 */
package com.geetest.sdk.dialog.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The web view that shows the captcha page.
 */
public class GT3GtWebView extends WebView {
    private boolean destroyed;
    private boolean voice;

    @SuppressLint("SetJavaScriptEnabled")
    public GT3GtWebView(Context context) {
        super(context);
        WebSettings settings = getSettings();
        // The page runs script and answers through a JavaScript interface, which needs JavaScript
        // enabled.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
    }

    /** True once the view is destroyed, so it can no longer be shown again. */
    public boolean wasDestroyed() {
        return destroyed;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /** Voice mode: the page is being shown as an audio challenge. */
    public void setVoice(boolean voice) {
        this.voice = voice;
    }

    @Override
    public void destroy() {
        // The flag is set before the platform's destroy, so any check made during or after that
        // call sees true.
        destroyed = true;
        super.destroy();
    }
}
