/*
 * Holds the app's config and the per-instance CaptchaCore. The constructor creates the core, and
 * init then copies the config and its pattern into it, so init must run before the core is used.
 */
package com.geetest.sdk;

import android.content.Context;

/**
 * What GT3GeetestUtils holds: the app's config (configBean) and the per-instance state (core).
 */
public class GeetestHolder {

    /** Callback of the view that started a bound-mode flow (a GT3GeetestButton). */
    public interface ButtonCallback {
    }

    public GT3ConfigBean configBean;
    public CaptchaCore core;

    public GeetestHolder(Context context) {
        // configBean stays null until init runs.
        core = new CaptchaCore(context);
    }

    /** Takes the app's config; its pattern becomes the flow mode. */
    public void init(GT3ConfigBean config) {
        configBean = config;
        core.config = config;
        // A null config throws here, as getPattern is called on it.
        core.flowMode = config.getPattern();
    }
}
