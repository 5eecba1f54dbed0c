/*
 * Callbacks the app implements. The abstract methods must be overridden; the others default to
 * doing nothing.
 */
package com.geetest.sdk;

/**
 * The app's callbacks for one captcha flow.
 */
public abstract class GT3Listener {
    /** The API1 JSON the app handed over through GT3ConfigBean.setApi1Json. */
    public void onApi1Result(String result) {
    }

    /** The captcha page is on screen. */
    public void onDialogReady(String result) {
    }

    /** {"geetest_challenge":..., "geetest_validate":..., "geetest_seccode":...}, for the app's API2. */
    public abstract void onDialogResult(String result);

    /**
     * No-op by default.
     */
    public void onApi2Result(String result) {
    }

    /**
     * Gets the statistics JSON when a step fails.
     */
    public abstract void onStatistics(String result);

    /** 1: touched outside, 3: back key. */
    public abstract void onClosed(int num);

    public abstract void onSuccess(String result);

    public abstract void onFailed(GT3ErrorBean errorBean);

    /** The flow needs API1: the app fetches it, calls setApi1Json and then getGeetest. */
    public abstract void onButtonClick();
}
