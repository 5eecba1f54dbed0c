/*
 * Base of the session handler chain. run checks that the flow can still go on, then calls the
 * subclass's handle. That step either calls passOn to run the next step or calls fail to end the
 * session. fail reports the error to the controller, which tells the listener and the dialog, and
 * then sends the statistics.
 */
package com.geetest.sdk;

import android.app.Activity;

/**
 * One step of the session handler chain built by GT3GeetestUtils.getGeetest. run(session)
 * runs the step, which hands the session on with passOn(session) or ends it with an error.
 */
public abstract class FlowStep {
    /** The next step. */
    public FlowStep next;

    public void run(FlowSession session) {
        // A session without a controller is dropped without any callback; fail depends on the
        // controller, so this check guards it.
        if (session == null || session.controller == null) {
            return;
        }
        // A finishing activity ends the flow quietly.
        if (session.context instanceof Activity && ((Activity) session.context).isFinishing()) {
            return;
        }
        handle(session);
    }

    /** This step. */
    public abstract void handle(FlowSession session);

    /** Hands the session to the next step. */
    public void passOn(FlowSession session) {
        if (next != null) {
            next.run(session);
        }
    }

    /** Ends the flow with an error: the listener's onFailed and the error in the dialog. */
    public void fail(FlowSession session, String code, String desc) {
        // The concrete step's class name tags the log line, showing which step failed.
        String tag = getClass().getSimpleName();
        FlowLog.log(tag + " error " + code + ": " + desc);
        if (session.statistics != null) {
            session.statistics.error = code;
        }
        String challenge = session.params != null ? session.params.challenge : null;
        // The duration is the milliseconds since the session began, for example 1200 when the
        // session started 1.2 s earlier.
        GT3ErrorBean bean = new GT3ErrorBean(code, desc, System.currentTimeMillis() - session.startTime,
                challenge, "Sensebot", "4.1.8");
        // Runs before onStatistics, so the app gets onFailed first; the statistics already carry
        // the error code set above.
        session.controller.showError(bean);
        if (session.config != null && session.config.getListener() != null && session.statistics != null) {
            session.config.getListener().onStatistics(session.statistics.toJson(session.params));
        }
    }

    /** False once the user closed the dialog of a dialog-mode flow; the flow then stops. */
    public boolean canContinue(FlowSession session) {
        CaptchaDialogController controller = session.controller;
        // Any mode other than 1 always continues; mode 1 continues only while its dialog is
        // non-null and on screen.
        return session.mode != 1 || (controller.dialog != null && controller.dialog.isShowing());
    }
}
