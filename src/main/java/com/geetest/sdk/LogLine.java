/*
 * Gives a StringBuilder already holding the given prefix, so callers can append the rest of a log
 * line to it.
 */
package com.geetest.sdk;

/**
 * Starts a log line.
 */
public class LogLine {
    public static StringBuilder start(String start) {
        return new StringBuilder(start);
    }
}
