/*
 * Copies gt, challenge, success and new_captcha from the API1 JSON set by the app into the session
 * params, passes the raw JSON to the listener, and then either fails or passes on.
 */
package com.geetest.sdk;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * Step 1: reads API1 (the JSON the app got from its own server and set with setApi1Json):
 * gt, challenge, success, new_captcha.
 */
public class Api1Step extends FlowStep {
    @Override
    public void handle(FlowSession session) {
        JSONObject api1 = session.config.getApi1Json();
        if (api1 == null) {
            fail(session, "201", "API1 result is null !");
            return;
        }
        SessionParams params = session.params;
        params.gt = api1.optString("gt");
        params.challenge = api1.optString("challenge");
        // A missing success counts as "1", and only "0" or "false" switch the session to offline.
        params.success = api1.optString("success", "1");
        params.newCaptcha = api1.optBoolean("new_captcha", true);
        params.offline = "0".equals(params.success) || "false".equals(params.success);
        session.statistics.statusA1 = "1";
        // The listener gets the JSON before gt and challenge are checked, so it is notified even
        // when the step then fails with 202.
        if (session.config.getListener() != null) {
            session.config.getListener().onApi1Result(api1.toString());
        }
        if (TextUtils.isEmpty(params.gt) || TextUtils.isEmpty(params.challenge)) {
            fail(session, "202", "API1 result has no gt or challenge: " + api1);
            return;
        }
        passOn(session);
    }
}
