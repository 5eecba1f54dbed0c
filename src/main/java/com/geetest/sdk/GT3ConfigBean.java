/*
 * Holds the app's settings for one captcha flow: mode, cancel behaviour, language, timeouts,
 * listener, API1 JSON, service node and a custom loading view. Every setting has a default, so the
 * flow works without any setter being called.
 */
package com.geetest.sdk;

import android.view.View;

import org.json.JSONObject;

/**
 * The app's settings for one captcha flow.
 */
public class GT3ConfigBean {

    public enum GT3ServiceNode {
        NODE_CHINA,
        NODE_NORTH_AMERICA
    }

    /**
     * Defaults to 1, the dialog mode.
     */
    private int pattern = 1;
    /**
     * True by default; GT3CaptchaDialog reads it when built, so a later change does not affect a
     * dialog already made.
     */
    private boolean canceledOnTouchOutside = true;
    private String lang;
    /**
     * Both timeouts default to 10000.
     */
    private int timeout = 10000;
    private int webviewTimeout = 10000;
    /**
     * Null until set; every caller in these files checks it for null before use.
     */
    private GT3Listener listener;
    private JSONObject api1Json;
    private String userInfo;
    /**
     * Null unless set; no setter is shown.
     */
    private GT3ServiceNode gt3ServiceNode;
    private View loadImageView;

    public int getPattern() {
        return pattern;
    }

    /** 1: dialog; 2: bound to a GT3GeetestButton; 3: dialog without a loading step. */
    public void setPattern(int pattern) {
        this.pattern = pattern;
    }

    public boolean isCanceledOnTouchOutside() {
        return canceledOnTouchOutside;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getWebviewTimeout() {
        return webviewTimeout;
    }

    public void setWebviewTimeout(int webviewTimeout) {
        this.webviewTimeout = webviewTimeout;
    }

    public GT3Listener getListener() {
        return listener;
    }

    public void setListener(GT3Listener listener) {
        // Read at each event, so replacing it takes effect for the next callback.
        this.listener = listener;
    }

    public JSONObject getApi1Json() {
        return api1Json;
    }

    public void setApi1Json(JSONObject api1Json) {
        this.api1Json = api1Json;
    }

    public String getUserInfo() {
        return userInfo;
    }

    public GT3ServiceNode getGt3ServiceNode() {
        return gt3ServiceNode;
    }

    /** A view to show while loading instead of the default progress bar; null for the default. */
    public View getLoadImageView() {
        return loadImageView;
    }
}
