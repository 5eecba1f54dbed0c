package com.geetest.sdk;

/**
 * Last step: the session's step flags to onStatistics.
 */
public class O0000o0O extends O0000o0o {
    @Override
    public void O000000o(O000Oo0o session) {
        if (session.O00000o.getListener() != null) {
            session.O00000o.getListener().onStatistics(session.O0000Oo.O000000o(session.O00000oo));
        }
        O00000o0(session);
    }
}
