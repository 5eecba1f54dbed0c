/*
 * Covers the life of a WebView: createWebView builds a MyWebView that fills its parent,
 * setupWebView applies the settings and plain clients, the resume and pause methods forward to the
 * view, and destroyWebView detaches the view and releases it. The other public methods are aliases
 * that only forward to one of these. Every method except createWebView and setupWebView accepts a
 * null view and then does nothing.
 */
package com.fenvoro.provider.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Creating, setting up and tearing down the app's web views. A web view made in code and added to
 * a container should be taken out of it again in destroy, so that it does not leak its activity.
 */
public class WebViewUtil {

    /** A new web view filling its parent, for adding to a container. */
    public static MyWebView createWebView(Context context) {
        MyWebView webView = new MyWebView(context);
        // Plain ViewGroup.LayoutParams let the view fill whatever kind of container it is added
        // to.
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return webView;
    }

    /**
     * JavaScript and DOM storage on, pages fitted to the width, zoom controls off, and mixed
     * content allowed; links open inside the view.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void setupWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        // A wide viewport with overview mode makes the page follow its viewport meta tag and start
        // zoomed out to the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // setMixedContentMode exists only from API 21; older versions keep their own default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Setting a plain WebViewClient keeps link navigation inside this view instead of passing
        // URLs to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
    }

    public static void setUpWebView(WebView webView) {
        setupWebView(webView);
    }

    public static void initWebView(WebView webView) {
        setupWebView(webView);
    }

    /** Loads url; nothing for an empty one. */
    public static void loadUrl(WebView webView, String url) {
        if (webView != null && !TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    public static void resumeWebView(WebView webView) {
        if (webView != null) {
            webView.onResume();
        }
    }

    public static void onResume(WebView webView) {
        resumeWebView(webView);
    }

    public static void pauseWebView(WebView webView) {
        if (webView != null) {
            webView.onPause();
        }
    }

    public static void onPause(WebView webView) {
        pauseWebView(webView);
    }

    /** Takes webView out of container and destroys it. */
    public static void destroyWebView(WebView webView, ViewGroup container) {
        if (webView == null) {
            return;
        }
        // The view is removed from the view system first, because destroy is meant to be called
        // only after the WebView has been removed.
        if (container != null) {
            container.removeView(webView);
        }
        // Loading is stopped and JavaScript is turned off before destroy, so no page script runs
        // while the view is torn down; after destroy() the view must not be used again.
        webView.stopLoading();
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearHistory();
        webView.removeAllViews();
        webView.destroy();
    }

    public static void destroy(WebView webView, ViewGroup container) {
        destroyWebView(webView, container);
    }
}
