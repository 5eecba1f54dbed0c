/*
 * Holds the state of one captcha session that each FlowStep reads and writes as the chain runs.
 */
package com.geetest.sdk;

import android.content.Context;

/**
 * One captcha session, handed along the FlowStep handler chain.
 */
public class FlowSession {
    public Context context;
    public GT3ConfigBean config;
    public CaptchaDialogController controller;
    public SessionParams params;
    /** Start time (wall clock, ms). */
    public long startTime = System.currentTimeMillis();
    /** Callback of the button in the bound mode. */
    public GeetestHolder.ButtonCallback buttonCallback;
    /** Flow mode (the config's pattern). */
    public int mode;
    public SessionStatistics statistics;
}
