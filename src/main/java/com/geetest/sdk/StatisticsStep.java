/*
 * Sends the session's statistics JSON to the app's listener, if one is set, and then continues the
 * chain.
 */
package com.geetest.sdk;

/**
 * Last step: the session's step flags to onStatistics.
 */
public class StatisticsStep extends FlowStep {
    @Override
    public void handle(FlowSession session) {
        if (session.config.getListener() != null) {
            session.config.getListener().onStatistics(session.statistics.toJson(session.params));
        }
        passOn(session);
    }
}
