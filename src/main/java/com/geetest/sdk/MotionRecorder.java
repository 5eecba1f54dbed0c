/*
 * Listens to the application's activity lifecycle and keeps a text trail of creates, resumes and
 * pauses, each stamped with the milliseconds since this recorder was made. read returns the trail
 * and clear empties it. All access to the buffer is synchronized, so callbacks on the main thread
 * and reads from another thread always see whole entries.
 */
package com.geetest.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Records the activity changes between SDK start and the flow start (the "motion" data sent to
 * ajax.php).
 */
public class MotionRecorder implements Application.ActivityLifecycleCallbacks {
    private final StringBuilder events = new StringBuilder();
    private final long startTime = System.currentTimeMillis();

    /**
     * Appends one entry as "Name,event,ms", with entries separated by ';': an activity
     * MainActivity created 0 ms and resumed 35 ms after construction gives
     * "MainActivity,c,0;MainActivity,r,35".
     */
    private synchronized void record(Activity activity, String event) {
        if (events.length() > 0) {
            events.append(';');
        }
        events.append(activity.getClass().getSimpleName()).append(',').append(event).append(',')
                .append(System.currentTimeMillis() - startTime);
    }

    /** The record so far. */
    public synchronized String read() {
        return events.toString();
    }

    /** Drops the record. */
    public synchronized void clear() {
        // Only the text is dropped; startTime stays, so later entries keep counting from
        // construction.
        events.setLength(0);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        record(activity, "c");
    }

    /**
     * Start, stop, save-state and destroy events are not recorded.
     */
    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        record(activity, "r");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        record(activity, "p");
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
