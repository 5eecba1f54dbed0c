/*
 * Writes a message to the Android debug log under the SDK's fixed tag; String.valueOf turns a null
 * message into the text "null".
 */
package com.geetest.sdk;

import android.util.Log;

/**
 * Request log of the SDK.
 */
public class Logger {
    public static void log(String message) {
        Log.d("Geetest", String.valueOf(message));
    }
}
