/*
 * Saves one JSON record under the key "last" in a private preferences file and replaces the
 * previous record; a null context or record writes nothing.
 */
package com.geetest.sdk;

import android.content.Context;

import org.json.JSONObject;

/**
 * Keeps the last statistics record in the SDK's shared preferences.
 */
public class StatisticsHelper {
    public static void record(Context context, JSONObject record) {
        if (context == null || record == null) {
            return;
        }
        // apply writes to disk in the background, so the call returns before the write completes.
        context.getSharedPreferences("gt3_statistics", Context.MODE_PRIVATE)
                .edit()
                .putString("last", record.toString())
                .apply();
    }
}
