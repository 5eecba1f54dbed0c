/*
 * Second chain step: it ends the session with error 206 when API1 reports offline. In dialog mode
 * it shows the loading dialog the first time only. It then marks the step reached in the
 * statistics and hands the session on. It needs session.params and session.statistics to be set.
 */
package com.geetest.sdk;

import android.app.Activity;
import android.content.Context;

/**
 * Step 2: refuses the offline mode (API1 success 0, no captcha server) and, in the dialog mode,
 * shows the loading dialog when the flow was started by getGeetest alone.
 */
public class LoadingStep extends FlowStep {
    @Override
    public void handle(FlowSession session) {
        // fail already tells the listener and the dialog, so returning here stops the chain.
        if (session.params.offline) {
            fail(session, "206", "API1 success is 0: the captcha server is offline !");
            return;
        }
        CaptchaDialogController controller = session.controller;
        // Only a dialog never shown yet: one the user has closed stays closed.
        if (session.mode == 1 && controller.state == null && controller.dialog != null) {
            // Creates the loading view once and shares it with the dialog, so a later success or
            // error message reuses it.
            if (controller.loadingView == null) {
                controller.loadingView = new com.geetest.sdk.dialog.views.LoadingView(controller.context,
                        controller.config.getLoadImageView());
                controller.dialog.loadingView = controller.loadingView;
            }
            Context context = controller.context;
            // Shows only for an activity that is not finishing; any other context leaves the
            // dialog hidden and the state null.
            if (context instanceof Activity && !((Activity) context).isFinishing()) {
                controller.dialog.show();
                controller.state = CaptchaDialogController.State.SHOW_LOADING;
            }
        }
        // Set whether or not the dialog was shown, recording that this step was reached.
        session.statistics.statusT = "1";
        passOn(session);
    }
}
