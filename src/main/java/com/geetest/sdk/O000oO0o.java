package com.geetest.sdk;

import android.util.Log;

/**
 * Flow log of the SDK.
 */
public class O000oO0o {
    public static void O000000o(String message) {
        Log.i("Geetest", String.valueOf(message));
    }
}
