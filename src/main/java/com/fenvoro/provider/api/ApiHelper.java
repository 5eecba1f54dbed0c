/*
 * Both strings are compile-time constants, so the compiler inlines them into the classes that read
 * them.
 */
package com.fenvoro.provider.api;

/**
 * Fixed addresses used outside Retrofit: the app download page shown in the web view and the
 * page shared to WeChat and QQ from the mine screen.
 */
public class ApiHelper {
    public static final String downloadUrl = "http://api.example/download";
    public static final String SHARE_URL = "http://api.example/share";
}
