package com.nanchen.compresshelper;

/**
 * Stand-in for com.nanchen:compresshelper (not served here): its string helper.
 */
public class StringUtil {

    private StringUtil() {
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
