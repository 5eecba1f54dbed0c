package com.geetest.sdk;

/**
 * Starts a log line.
 */
public class O000000o {
    public static StringBuilder O000000o(String start) {
        return new StringBuilder(start);
    }
}
