/*
 * Every method only writes a debug log line under the tag UmengUtils, naming the context's class.
 * Nothing is counted, stored or sent, so the calls have no effect beyond the log.
 */
package com.common.util.umeng;

import android.content.Context;
import android.util.Log;

/**
 * Plain stand-in for the Umeng analytics calls (the analytics service is outside this build): each
 * call only writes what would have been reported to the log.
 */
public class UmengUtils {

    private static final String TAG = "UmengUtils";

    /** Counts one occurrence of the event with this id. */
    public static void onEvent(Context context, String eventId) {
        Log.d(TAG, "onEvent " + eventId + " from " + name(context));
    }

    public static void onActivityResume(Context context) {
        Log.d(TAG, "onResume " + name(context));
    }

    public static void onActivityPause(Context context) {
        Log.d(TAG, "onPause " + name(context));
    }

    public static void onFragmentResume(Context context) {
        Log.d(TAG, "onFragmentResume " + name(context));
    }

    public static void onFragmentPause(Context context) {
        Log.d(TAG, "onFragmentPause " + name(context));
    }

    /** Ties the following events to the signed-in user id. */
    public static void signIn(String userId) {
        // No state is kept, so later onEvent lines do not carry this id.
        Log.d(TAG, "signIn " + userId);
    }

    /** Flushes before the process is killed. */
    public static void onKillProcess() {
        Log.d(TAG, "onKillProcess");
    }

    private static String name(Context context) {
        // Returns the simple class name, for example "MainActivity", and the text "null" for a
        // null context, so logging never throws here.
        return context == null ? "null" : context.getClass().getSimpleName();
    }
}
