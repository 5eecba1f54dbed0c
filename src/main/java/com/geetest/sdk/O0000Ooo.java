package com.geetest.sdk;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * Step 1: reads API1 (the JSON the app got from its own server and set with setApi1Json):
 * gt, challenge, success, new_captcha.
 */
public class O0000Ooo extends O0000o0o {
    @Override
    public void O000000o(O000Oo0o session) {
        JSONObject api1 = session.O00000o.getApi1Json();
        if (api1 == null) {
            O000000o(session, "201", "API1 result is null !");
            return;
        }
        O000o00O params = session.O00000oo;
        params.O00000Oo = api1.optString("gt");
        params.O00000o0 = api1.optString("challenge");
        params.O0000O0o = api1.optString("success", "1");
        params.O0000OOo = api1.optBoolean("new_captcha", true);
        params.O00000o = "0".equals(params.O0000O0o) || "false".equals(params.O0000O0o);
        session.O0000Oo.O000000o = "1";
        if (session.O00000o.getListener() != null) {
            session.O00000o.getListener().onApi1Result(api1.toString());
        }
        if (TextUtils.isEmpty(params.O00000Oo) || TextUtils.isEmpty(params.O00000o0)) {
            O000000o(session, "202", "API1 result has no gt or challenge: " + api1);
            return;
        }
        O00000o0(session);
    }
}
