package com.umeng.socialize.utils;

import android.content.Context;

/** Stand-in for com.umeng.socialize (UMeng share SDK, vendor repository only): the application context kept by UMShareAPI.get. */
public class ContextUtil {
    private static Context context;

    public static void setContext(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
