package com.geetest.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Records the activity changes between SDK start and the flow start (the "motion" data sent to
 * ajax.php).
 */
public class O0000oo implements Application.ActivityLifecycleCallbacks {
    private final StringBuilder O000000o = new StringBuilder();
    private final long O00000Oo = System.currentTimeMillis();

    private synchronized void O000000o(Activity activity, String event) {
        if (O000000o.length() > 0) {
            O000000o.append(';');
        }
        O000000o.append(activity.getClass().getSimpleName()).append(',').append(event).append(',')
                .append(System.currentTimeMillis() - O00000Oo);
    }

    /** The record so far. */
    public synchronized String O000000o() {
        return O000000o.toString();
    }

    /** Drops the record. */
    public synchronized void O00000Oo() {
        O000000o.setLength(0);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        O000000o(activity, "c");
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        O000000o(activity, "r");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        O000000o(activity, "p");
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
