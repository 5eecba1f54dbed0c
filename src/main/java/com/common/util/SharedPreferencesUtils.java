/*
 * Every read and write goes through prefs() to the one private file. Writes use apply(), so they
 * show up in memory at once and reach disk later. Getters return fixed defaults for missing keys.
 * Some constants hold the same string, so writing under any one of them overwrites the others.
 */
package com.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small values kept across launches, in one private preferences file.
 */
public class SharedPreferencesUtils {

    /**
     * Changing this name would make the values stored earlier unreachable.
     */
    private static final String FILE_NAME = "share_data";

    /** Last phone number used to log in or register; prefilled on the login screen. */
    public static final String KEY_PHONE = "key_phone";
    /** Int, 0 until the new-user guide over the main screen has been shown. */
    public static final String KEY_GUIDE = "key_guide";
    /** Boolean, true once the welcome pages have been gone through. */
    public static final String KEY_GUIDE_SHOWN = "key_guide_shown";
    /** Boolean, true after a WeChat login and false after the other logins. */
    public static final String IS_NEW_USER = "is_new_user";
    /**
     * Both aliases equal IS_NEW_USER and name the same entry.
     */
    public static final String WECHAT_LOGIN = IS_NEW_USER;
    public static final String KEY_WECHAT_LOGIN = IS_NEW_USER;
    /** The WeChat openid of the last WeChat login. */
    public static final String USER_OPENID = "user_openid";
    /**
     * Both aliases equal USER_OPENID and name the same entry.
     */
    public static final String OPEN_ID = USER_OPENID;
    public static final String KEY_WECHAT_OPENID = USER_OPENID;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** Stores a String, Integer, Boolean, Long or Float under its own type; anything else as its toString(). */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        // A String falls through to the last branch. A Double or any other type is stored as its
        // string form. A null value calls putString with null, which SharedPreferences treats as
        // removing the key.
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /** "" when the key is missing. */
    public static String getString(Context context, String key) {
        // A stored empty string and a missing key look the same to the caller.
        return prefs(context).getString(key, "");
    }

    /** 0 when the key is missing. */
    public static int getInt(Context context, String key) {
        // A value stored under another type, such as a Long, makes this throw ClassCastException,
        // so keys read here must have been put as Integer.
        return prefs(context).getInt(key, 0);
    }

    /** false when the key is missing. */
    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }
}
