/*
 * Base of a chain of result handlers. dispatch stores the incoming dialog state with its context
 * and config, then handles it here or forwards it to the next handler; when the chain runs out,
 * the error is logged instead. reportStatistics turns the stage flags in the request parameters
 * into a JSON summary, records it, and passes it to the config listener. submitLog logs the error,
 * hands its detail to the dialog manager and submits an exception report when a cache path is set.
 */
package com.geetest.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseResultHandler implements ResultHandler {
    public static final String TAG = "O0000o0o";
    public DialogState result;
    public Context context;
    public GT3ConfigBean config;
    public BaseResultHandler nextHandler;

    // Handles the state here when this handler's level reaches the state's level, otherwise passes it down the chain.
    public void dispatch(DialogState r) {
        // valid is true only when the state, its context and its config are all non-null;
        // otherwise the error is logged, but dispatch still goes on to the level check.
        boolean valid;
        check:
        {
            if (r != null) {
                this.result = r;
                this.context = r.context;
                if (this.context != null) {
                    this.config = r.config;
                    if (this.config != null) {
                        valid = true;
                        break check;
                    }
                }
            }

            valid = false;
        }

        if (!valid) {
            this.submitLog(r);
        }

        if (this.getLevel() >= r.level) {
            this.handle(r);
        } else if (this.nextHandler != null) {
            this.nextHandler.dispatch(r);
        } else {
            this.submitLog(r);
        }

    }

    public void reportStatistics(DialogState r) {
        GeetestParams params = r.params;
        JSONObject jsonRequest = new JSONObject();

        try {
            // When state is "1" but t and g are both still "0", both are raised to "1" so the
            // report does not stop at t.
            if ("1".equals(params.getState()) && "0".equals(params.statusT) && "0".equals(params.statusG)) {
                params.statusG = "1";
                params.statusT = "1";
            }

            if ("success".equals(params.statusRe)) {
                params.statusR = "1";
            }

            if (!"0".equals(params.statusA1)) {
                jsonRequest.put("gt", params.gt);
                jsonRequest.put("challenge", params.challenge);
                jsonRequest.put("success", params.success);
            }

            jsonRequest.put("a1", params.statusA1);
            // Each stage flag is written only while every earlier flag is nonzero, so the JSON
            // stops at the first "0"; e.g. t="1", g="0" gives a1, t and g but no a.
            if (!"0".equals(params.statusA1) && !"false".equals(params.success)) {
                jsonRequest.put("t", params.statusT);
                if (!"0".equals(params.statusT)) {
                    jsonRequest.put("g", params.statusG);
                    if (!"0".equals(params.statusG)) {
                        jsonRequest.put("a", params.statusA);
                        if (!"0".equals(params.statusA)) {
                            jsonRequest.put("r", params.statusR);
                            if (!"0".equals(params.statusR)) {
                                jsonRequest.put("re", params.statusRe);
                            }
                        }
                    }
                }
            }

            ErrorInfo errorInfo = r.error;
            if (errorInfo != null) {
                jsonRequest.put("error", errorInfo.errorCode);
            }

            StatisticsHelper.record(this.context, jsonRequest);
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }

        // The listener still gets the JSON even if a JSONException cut it short.
        if (this.config != null && this.config.getListener() != null) {
            this.config.getListener().onStatistics(jsonRequest.toString());
        }

    }

    public void submitLog(DialogState r) {
        LogUtils.log(r.error.toString());
        r.dialogManager.onError(r.error.getErrorDetail());
        if (!TextUtils.isEmpty(CacheDirHolder.path)) {
            StatisticsManager.getInstance().submit(new ExceptionReporter(CacheDirHolder.path, r.requestInfo.appId, r.requestInfo.sessionId, System.nanoTime()));
            // Clearing the path means later errors send no report until the path is set again.
            CacheDirHolder.path = "";
        }

    }
}
