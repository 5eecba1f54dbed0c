/*
 * Static and shared by all instances; empty until a CaptchaCore is built.
 */
package com.geetest.sdk;

/**
 * Holds the app's cache directory path (with a trailing separator), set by CaptchaCore.
 */
public class CacheDir {
    public static String path = "";
}
