/*
 * Keeps the captcha view's size in static fields, so every instance and task sees the same values.
 * It also holds per-instance view state: the web view, parameters, handler and timeout task.
 * ResizeTask and ShowDialogTask read that state through the static get methods, each taking the
 * owning instance. GeetestViewListener carries that owner so its tasks can call these methods.
 */
package com.geetest.sdk;

import android.content.Context;
import android.os.Handler;

import com.geetest.sdk.dialog.views.GT3GtWebView;

/**
 * The captcha view's size, shared through static fields, and the view state ResizeTask and
 * ShowDialogTask read through the static accessors.
 */
public class DialogSize {
    /**
     * Static, so a size written by one flow is what the next flow starts from.
     */
    public static int width = -2;
    public static int height = -2;
    public static int dialogWidth;
    public static int dialogHeight;

    /** Listener of the captcha view; its tasks read the owner's state. */
    public static class GeetestViewListener {
        /**
         * Final, so a listener always reads the instance it was built with.
         */
        public final DialogSize owner;

        public GeetestViewListener(DialogSize owner) {
            this.owner = owner;
        }
    }

    public Context context;
    public GT3GtWebView captchaView;
    public GeetestParams captchaParams = new GeetestParams();
    /** Height as a percentage of the width. */
    public int heightRatio = 100;
    public Handler handler;
    public Runnable timeoutTask;
    public CaptchaStep captchaStep;

    /**
     * Each accessor only returns the owner's field, so it can return null until that field is set.
     */
    public static GT3GtWebView getCaptchaView(DialogSize owner) {
        return owner.captchaView;
    }

    public static GeetestParams getCaptchaParams(DialogSize owner) {
        return owner.captchaParams;
    }

    public static Context getContext(DialogSize owner) {
        return owner.context;
    }

    public static int getHeightRatio(DialogSize owner) {
        return owner.heightRatio;
    }

    public static Handler getHandler(DialogSize owner) {
        return owner.handler;
    }

    public static Runnable getTimeoutTask(DialogSize owner) {
        return owner.timeoutTask;
    }

    public static CaptchaStep getCaptchaStep(DialogSize owner) {
        return owner.captchaStep;
    }
}
