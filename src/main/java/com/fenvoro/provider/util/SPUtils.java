/*
 * Static helpers that read and write single boolean, int, long and String values in one private
 * SharedPreferences file. Each call looks the file up from the given Context, so every context of
 * the app reaches the same values. Writers end with apply(), which updates memory at once and
 * writes to disk in the background, so a getter called right after sees the new value, but a
 * failed disk write is not reported.
 */
package com.fenvoro.provider.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class SPUtils {

    /**
     * Every method shares this name and mode; changing either leaves earlier stored values unread.
     */
    private static final String PREFERENCE_NAME = "config";
    private static final int PREFERENCE_MODE = Context.MODE_PRIVATE;



    public static void putBoolean(Context context, String key, boolean value) {

        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_NAME, PREFERENCE_MODE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

    public static void putInt(Context context, String key, int value) {

        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_NAME, PREFERENCE_MODE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt(key, value);
        edit.apply();
    }

    public static void putLong(Context context, String key, long value) {

        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_NAME, PREFERENCE_MODE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putLong(key, value);
        edit.apply();
    }

    public static void putString(Context context, String key, String value) {

        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_NAME, PREFERENCE_MODE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString(key, value);
        edit.apply();
    }


    public static boolean getBoolean2(Context context, String key, boolean defaultValues) {

        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_NAME, PREFERENCE_MODE);

        // The default is returned only when the key is absent. A key stored under another type
        // makes the getter throw ClassCastException.
        return preferences.getBoolean(key, defaultValues);
    }

    public static int getInt2(Context context, String key, int defaultValues) {

        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_NAME, PREFERENCE_MODE);

        return preferences.getInt(key, defaultValues);
    }

    public static long getLong2(Context context, String key, long defaultValues) {

        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_NAME, PREFERENCE_MODE);

        return preferences.getLong(key, defaultValues);
    }

    public static String getString2(Context context, String key, String defaultValues) {

        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_NAME, PREFERENCE_MODE);

        // defaultValues may be null, in which case an absent key returns null.
        return preferences.getString(key, defaultValues);
    }


}
