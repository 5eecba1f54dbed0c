/*
 * Runs the ajax.php step of the captcha flow. It builds the URL and the JSON body from the
 * session's params, sends the request through SessionRequestExecutor, and in the callback stores
 * the outcome on params before handing control to the next step with passOn. A reply that fails
 * parse, and so arrives with null data, ends the flow through fail with code 203. The callback
 * first checks canContinue, so replies that arrive after the session has stopped are only logged.
 */
package com.geetest.sdk;

import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Step 3: asks the captcha server whether the session passes without a puzzle.
 * POST http://{host}/ajax.php?gt=..&challenge=..&lang=..&client_type=android with a JSON body;
 * the reply is {"status":"success","data":{"result":"success","validate":"...","seccode":"..."}}
 * when it passes, or {"status":"success","data":{"result":"<captcha type>"}} when the captcha page
 * must be shown, or {"status":"error","error":"..."}.
 */
public class AjaxStep extends FlowStep {

    @Override
    public void handle(final FlowSession session) {
        final SessionParams params = session.params;
        // gt, challenge, lang and client_type go into both the query string and the body; a null
        // lang is sent as an empty string in each.
        String url = Uri.parse("http://" + params.host + "/ajax.php").buildUpon()
                .appendQueryParameter("gt", params.gt)
                .appendQueryParameter("challenge", params.challenge)
                .appendQueryParameter("lang", params.lang == null ? "" : params.lang)
                .appendQueryParameter("client_type", "android")
                .build().toString();
        ApiRequest<JSONObject> request = new ApiRequest<JSONObject>(session.context, url, "ajax.php") {
            @Override
            public JSONObject buildBody() throws JSONException {
                JSONObject body = new JSONObject();
                body.put("gt", params.gt);
                body.put("challenge", params.challenge);
                body.put("lang", params.lang == null ? "" : params.lang);
                body.put("client_type", "android");
                body.put("sdk", "4.1.8");
                body.put("new_captcha", params.newCaptcha);
                body.put("motion", params.motion == null ? "" : params.motion);
                body.put("sensor", params.sensor == null ? "" : params.sensor);
                body.put("user_info", params.userInfo == null ? "" : params.userInfo);
                return body;
            }

            @Override
            public String method() {
                return "POST";
            }

            @Override
            public boolean parse(int result, ParseResult<String, JSONObject> out, JSONObject json) {
                // A non-success status and a missing data object are both treated as errors; the
                // message is the error field when it is present, and otherwise reports the status.
                if (!"success".equals(json.optString("status")) || json.optJSONObject("data") == null) {
                    out.message = json.optString("error", "ajax.php status: " + json.optString("status"));
                    return false;
                }
                out.message = "success";
                out.data = json.optJSONObject("data");
                return true;
            }
        };
        // A positive apiTimeout overwrites the static timeout, so it applies to every later
        // request as well, not only this one.
        if (params.apiTimeout > 0) {
            CacheDirHolder.timeout = params.apiTimeout;
        }
        session.statistics.statusG = "1";
        SessionRequestExecutor.obtain().send(request, new ResultCallback<JSONObject>() {
            @Override
            public void onResult(int code, String message, JSONObject data) {
                if (!canContinue(session)) {
                    FlowLog.log("ajax.php answered after the dialog was closed");
                    return;
                }
                if (data == null) {
                    fail(session, "203", "ajax.php error: " + message);
                    return;
                }
                session.statistics.statusA = "1";
                params.ajaxResult = data.optString("result");
                // validate and seccode are stored only when result is success and validate is
                // non-empty; a missing seccode is built from validate, so validate "abc" gives
                // "abc|jordan". passOn follows in every case, and later steps act on ajaxResult.
                if ("success".equals(params.ajaxResult) && !TextUtils.isEmpty(data.optString("validate"))) {
                    params.validate = data.optString("validate");
                    params.seccode = data.optString("seccode", params.validate + "|jordan");
                }
                passOn(session);
            }
        });
    }
}
