/*
 * Carries one flow's state along the BaseResultHandler chain: context, config, level, API
 * parameters, an error, the dialog manager and request ids. Each handler reads and fills the same
 * instance.
 */
package com.geetest.sdk;

import android.content.Context;

/**
 * A state handed along the BaseResultHandler chain.
 */
public class DialogState {

    /**
     * Both ids are null until a handler fills them.
     */
    public static class RequestInfo {
        public String appId;
        public String sessionId;
    }

    public Context context;
    public GT3ConfigBean config;
    public int level;
    public GeetestParams params = new GeetestParams();
    /**
     * Null until a handler records an error.
     */
    public ErrorInfo error;
    public GT3DialogManager dialogManager;
    public RequestInfo requestInfo = new RequestInfo();
}
