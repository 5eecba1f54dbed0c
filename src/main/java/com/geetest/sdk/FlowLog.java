/*
 * Writes flow messages to the Android log.
 */
package com.geetest.sdk;

import android.util.Log;

/**
 * Flow log of the SDK.
 */
public class FlowLog {
    public static void log(String message) {
        // String.valueOf turns a null message into "null", so Log.i always gets text.
        Log.i("Geetest", String.valueOf(message));
    }
}
