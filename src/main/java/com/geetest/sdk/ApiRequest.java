/*
 * Describes a request as data plus hooks: the executor reads url, method(), headers() and
 * buildBody(), passes the reply to parse, and records the outcome in code, message and data. By
 * default a request is a GET without a body, sent with a JSON Content-Type header; subclasses
 * override only what differs.
 */
package com.geetest.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One request to the captcha server, run by RequestExecutor. Subclasses give the body and parse
 * the JSON reply; code, message and data hold the outcome.
 */
public abstract class ApiRequest<T> {
    public final Context context;
    public final String url;
    public final String tag;
    public int code;
    public String message;
    public T data;
    public byte[] requestBody;
    public boolean encrypted = false;

    public ApiRequest(Context context, String url, String tag) {
        this.context = context;
        this.url = url;
        this.tag = tag;
    }

    /**
     * fail clears data, so a callback can treat null data as the sign of failure, as AjaxStep
     * does.
     */
    public void fail(int code, String message) {
        this.code = code;
        this.message = message;
        this.data = null;
    }

    /** The JSON body to send, or null for a request without a body (GET). */
    public JSONObject buildBody() throws JSONException {
        return null;
    }

    public String method() {
        return "GET";
    }

    public Map<String, String> headers() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json;charset=UTF-8");
        return headers;
    }

    /** Reads the reply into out; returns false (with out.message set) when the reply is an error. */
    public abstract boolean parse(int result, ParseResult<String, T> out, JSONObject json) throws JSONException;
}
