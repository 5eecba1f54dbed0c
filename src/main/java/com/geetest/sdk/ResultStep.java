/*
 * Builds the three-field result JSON from the session's parameters and marks the result as reached
 * in the statistics. It then stores the JSON on the dialog controller, swaps a showing dialog to
 * its loading view and calls the app's onDialogResult. Last, it passes the session on to the next
 * step.
 */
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
        // Android's JSONObject drops a key whose value is null, so a missing validate or seccode
        // leaves that field out of the result.
        try {
            result.put("geetest_challenge", params.challenge);
            result.put("geetest_validate", params.validate);
            result.put("geetest_seccode", params.seccode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        session.statistics.statusR = "1";
        session.statistics.statusRe = "success";
        CaptchaDialogController controller = session.controller;
        // The same string is what the listener receives below.
        controller.lastResult = result.toString();
        // The dialog waits on the app's API2 with the loading view.
        if (controller.dialog != null && controller.dialog.isShowing() && controller.loadingView != null) {
            controller.dialog.refreshView(controller.loadingView);
            controller.state = CaptchaDialogController.State.SHOW_LOADING;
        }
        // The view swap comes before the listener call, so the dialog already shows loading if the
        // app checks the result synchronously.
        if (session.config.getListener() != null) {
            session.config.getListener().onDialogResult(controller.lastResult);
        }
        // The chain goes on even when no listener is set.
        passOn(session);
    }
}
