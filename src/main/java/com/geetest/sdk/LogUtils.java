/*
 * Writes a message to the Android error log under the SDK's fixed tag; String.valueOf turns a null
 * message into the text "null".
 */
package com.geetest.sdk;

import android.util.Log;

/**
 * Error log of the SDK.
 */
public class LogUtils {
    public static void log(String message) {
        Log.e("Geetest", String.valueOf(message));
    }
}
