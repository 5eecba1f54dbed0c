package com.geetest.sdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Step flags of a session for onStatistics ("1" = reached): a1 API1, t loading, g ajax.php sent,
 * a answered, r result, re the result text; error the last error code.
 */
public class O000o00o {
    public String O000000o = "0";
    public String O00000Oo = "0";
    public String O00000o0 = "0";
    public String O00000o = "0";
    public String O00000oO = "0";
    public String O00000oo = "0";
    public String O0000O0o;

    public String O000000o(O000o00O params) {
        JSONObject json = new JSONObject();
        try {
            if (params != null) {
                json.put("gt", params.O00000Oo);
                json.put("challenge", params.O00000o0);
                json.put("success", params.O0000O0o);
            }
            json.put("a1", O000000o);
            json.put("t", O00000Oo);
            json.put("g", O00000o0);
            json.put("a", O00000o);
            json.put("r", O00000oO);
            json.put("re", O00000oo);
            if (O0000O0o != null) {
                json.put("error", O0000O0o);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
