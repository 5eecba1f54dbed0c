package com.geetest.sdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Step 5: hands the result to the app:
 * onDialogResult({"geetest_challenge":..., "geetest_validate":..., "geetest_seccode":...}).
 * The app then checks it with its own server (API2) and calls showSuccessDialog or
 * showFailedDialog / dismissGeetestDialog.
 */
public class O0000oo0 extends O0000o0o {
    @Override
    public void O000000o(O000Oo0o session) {
        O000o00O params = session.O00000oo;
        JSONObject result = new JSONObject();
        try {
            result.put("geetest_challenge", params.O00000o0);
            result.put("geetest_validate", params.O0000Oo);
            result.put("geetest_seccode", params.O0000Ooo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        session.O0000Oo.O00000oO = "1";
        session.O0000Oo.O00000oo = "success";
        O0000OoO controller = session.O00000oO;
        controller.O0000o0O = result.toString();
        // The dialog waits on the app's API2 with the loading view.
        if (controller.O00000o0_2 != null && controller.O00000o0_2.isShowing() && controller.O00000o != null) {
            controller.O00000o0_2.refreshView(controller.O00000o);
            controller.O0000o0 = O0000OoO.O00000o0.SHOW_LOADING;
        }
        if (session.O00000o.getListener() != null) {
            session.O00000o.getListener().onDialogResult(controller.O0000o0O);
        }
        O00000o0(session);
    }
}
