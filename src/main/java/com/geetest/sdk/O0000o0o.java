package com.geetest.sdk;

import android.app.Activity;

/**
 * One step of the session handler chain built by GT3GeetestUtils.getGeetest. O00000Oo(session)
 * runs the step, which hands the session on with O00000o0(session) or ends it with an error.
 */
public abstract class O0000o0o {
    /** The next step. */
    public O0000o0o O00000Oo;

    public void O00000Oo(O000Oo0o session) {
        if (session == null || session.O00000oO == null) {
            return;
        }
        // A finishing activity ends the flow quietly.
        if (session.O00000o0 instanceof Activity && ((Activity) session.O00000o0).isFinishing()) {
            return;
        }
        O000000o(session);
    }

    /** This step. */
    public abstract void O000000o(O000Oo0o session);

    /** Hands the session to the next step. */
    public void O00000o0(O000Oo0o session) {
        if (O00000Oo != null) {
            O00000Oo.O00000Oo(session);
        }
    }

    /** Ends the flow with an error: the listener's onFailed and the error in the dialog. */
    public void O000000o(O000Oo0o session, String code, String desc) {
        String tag = getClass().getSimpleName();
        FlowLog.log(tag + " error " + code + ": " + desc);
        if (session.O0000Oo != null) {
            session.O0000Oo.O0000O0o = code;
        }
        String challenge = session.O00000oo != null ? session.O00000oo.O00000o0 : null;
        GT3ErrorBean bean = new GT3ErrorBean(code, desc, System.currentTimeMillis() - session.O0000O0o,
                challenge, "Sensebot", "4.1.8");
        session.O00000oO.O000000o(bean);
        if (session.O00000o != null && session.O00000o.getListener() != null && session.O0000Oo != null) {
            session.O00000o.getListener().onStatistics(session.O0000Oo.O000000o(session.O00000oo));
        }
    }

    /** False once the user closed the dialog of a dialog-mode flow; the flow then stops. */
    public boolean O00000o(O000Oo0o session) {
        O0000OoO controller = session.O00000oO;
        return session.O0000Oo0 != 1 || (controller.O00000o0_2 != null && controller.O00000o0_2.isShowing());
    }
}
