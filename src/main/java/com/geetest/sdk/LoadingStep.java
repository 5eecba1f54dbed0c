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
        if (session.params.offline) {
            fail(session, "206", "API1 success is 0: the captcha server is offline !");
            return;
        }
        O0000OoO controller = session.controller;
        // Only a dialog never shown yet: one the user has closed stays closed.
        if (session.mode == 1 && controller.O0000o0 == null && controller.O00000o0_2 != null) {
            if (controller.O00000o == null) {
                controller.O00000o = new com.geetest.sdk.dialog.views.LoadingView(controller.O000000o,
                        controller.O00000Oo.getLoadImageView());
                controller.O00000o0_2.O00000Oo = controller.O00000o;
            }
            Context context = controller.O000000o;
            if (context instanceof Activity && !((Activity) context).isFinishing()) {
                controller.O00000o0_2.show();
                controller.O0000o0 = O0000OoO.O00000o0.SHOW_LOADING;
            }
        }
        session.statistics.statusT = "1";
        passOn(session);
    }
}
