/*
 * Holds the session's step flags as text and serialises them, together with gt, challenge and
 * success from the parameters, into the JSON string that onStatistics receives.
 */
package com.geetest.sdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Step flags of a session for onStatistics ("1" = reached): a1 API1, t loading, g ajax.php sent,
 * a answered, r result, re the result text; error the last error code.
 */
public class SessionStatistics {
    public String statusA1 = "0";
    public String statusT = "0";
    public String statusG = "0";
    public String statusA = "0";
    public String statusR = "0";
    public String statusRe = "0";
    public String error;

    /**
     * After ResultStep the output reads like
     * {"gt":...,"challenge":...,"success":...,"a1":...,"r":"1","re":"success"}. With params null
     * only the flags appear, and "error" is added only once it is set.
     */
    public String toJson(SessionParams params) {
        JSONObject json = new JSONObject();
        try {
            // Null params leave the three parameter fields out; Android's JSONObject also drops
            // any of them whose value is null.
            if (params != null) {
                json.put("gt", params.gt);
                json.put("challenge", params.challenge);
                json.put("success", params.success);
            }
            json.put("a1", statusA1);
            json.put("t", statusT);
            json.put("g", statusG);
            json.put("a", statusA);
            json.put("r", statusR);
            json.put("re", statusRe);
            if (error != null) {
                json.put("error", error);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
