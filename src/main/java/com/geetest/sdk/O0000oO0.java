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
public class O0000oO0 extends O0000o0o {

    @Override
    public void O000000o(final O000Oo0o session) {
        final O000o00O params = session.O00000oo;
        String url = Uri.parse("http://" + params.O0000oO + "/ajax.php").buildUpon()
                .appendQueryParameter("gt", params.O00000Oo)
                .appendQueryParameter("challenge", params.O00000o0)
                .appendQueryParameter("lang", params.O000000o == null ? "" : params.O000000o)
                .appendQueryParameter("client_type", "android")
                .build().toString();
        ApiRequest<JSONObject> request = new ApiRequest<JSONObject>(session.O00000o0, url, "ajax.php") {
            @Override
            public JSONObject buildBody() throws JSONException {
                JSONObject body = new JSONObject();
                body.put("gt", params.O00000Oo);
                body.put("challenge", params.O00000o0);
                body.put("lang", params.O000000o == null ? "" : params.O000000o);
                body.put("client_type", "android");
                body.put("sdk", "4.1.8");
                body.put("new_captcha", params.O0000OOo);
                body.put("motion", params.O0000o0o == null ? "" : params.O0000o0o);
                body.put("sensor", params.O0000o == null ? "" : params.O0000o);
                body.put("user_info", params.O0000oO0 == null ? "" : params.O0000oO0);
                return body;
            }

            @Override
            public String method() {
                return "POST";
            }

            @Override
            public boolean parse(int result, ParseResult<String, JSONObject> out, JSONObject json) {
                if (!"success".equals(json.optString("status")) || json.optJSONObject("data") == null) {
                    out.message = json.optString("error", "ajax.php status: " + json.optString("status"));
                    return false;
                }
                out.message = "success";
                out.data = json.optJSONObject("data");
                return true;
            }
        };
        if (params.O00000oO > 0) {
            CacheDirHolder.timeout = params.O00000oO;
        }
        session.O0000Oo.O00000o0 = "1";
        O000O0OO.O000000o().O000000o(request, new ResultCallback<JSONObject>() {
            @Override
            public void onResult(int code, String message, JSONObject data) {
                if (!O00000o(session)) {
                    FlowLog.log("ajax.php answered after the dialog was closed");
                    return;
                }
                if (data == null) {
                    O000000o(session, "203", "ajax.php error: " + message);
                    return;
                }
                session.O0000Oo.O00000o = "1";
                params.O0000Oo0 = data.optString("result");
                if ("success".equals(params.O0000Oo0) && !TextUtils.isEmpty(data.optString("validate"))) {
                    params.O0000Oo = data.optString("validate");
                    params.O0000Ooo = data.optString("seccode", params.O0000Oo + "|jordan");
                }
                O00000o0(session);
            }
        });
    }
}
