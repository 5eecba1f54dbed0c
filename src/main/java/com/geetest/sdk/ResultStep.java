package com.geetest.sdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Step 5: hands the result to the app:
 * onDialogResult({"geetest_challenge":..., "geetest_validate":..., "geetest_seccode":...}).
 * The app then checks it with its own server (API2) and calls showSuccessDialog or
 * showFailedDialog / dismissGeetestDialog.
 */
public class ResultStep extends FlowStep {
    @Override
    public void handle(FlowSession session) {
        SessionParams params = session.params;
        JSONObject result = new JSONObject();
        try {
            result.put("geetest_challenge", params.challenge);
            result.put("geetest_validate", params.validate);
            result.put("geetest_seccode", params.seccode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        session.statistics.statusR = "1";
        session.statistics.statusRe = "success";
        O0000OoO controller = session.controller;
        controller.O0000o0O = result.toString();
        // The dialog waits on the app's API2 with the loading view.
        if (controller.O00000o0_2 != null && controller.O00000o0_2.isShowing() && controller.O00000o != null) {
            controller.O00000o0_2.refreshView(controller.O00000o);
            controller.O0000o0 = O0000OoO.O00000o0.SHOW_LOADING;
        }
        if (session.config.getListener() != null) {
            session.config.getListener().onDialogResult(controller.O0000o0O);
        }
        passOn(session);
    }
}
