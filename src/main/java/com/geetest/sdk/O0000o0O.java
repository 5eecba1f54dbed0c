package com.geetest.sdk;

/**
 * Last step: the session's step flags to onStatistics.
 */
public class O0000o0O extends O0000o0o {
    @Override
    public void O000000o(FlowSession session) {
        if (session.config.getListener() != null) {
            session.config.getListener().onStatistics(session.statistics.toJson(session.params));
        }
        O00000o0(session);
    }
}
