/*
 * Logs any object at error level under one fixed tag: as Gson JSON when it can be serialized, and
 * as its toString otherwise.
 */
package com.fenvoro.provider.util;

import android.util.Log;

import com.google.gson.Gson;

/**
 * Error-level logging of an object, written out as JSON.
 */
public class OldLogUtils {

    private static final String TAG = "OldLogUtils";

    public static void e(Object object) {
        String text;
        // null is logged as the text "null", and strings are logged as they are, without JSON
        // quotes.
        if (object == null || object instanceof String) {
            text = String.valueOf(object);
        } else {
            try {
                text = new Gson().toJson(object);
            } catch (RuntimeException e) {
                text = object.toString();
            }
        }
        Log.e(TAG, text);
    }
}
