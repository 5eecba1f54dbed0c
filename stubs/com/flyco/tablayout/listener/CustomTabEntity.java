package com.flyco.tablayout.listener;

import android.support.annotation.DrawableRes;

/** Stand-in for com.flyco.tablayout (FlycoTabLayout, not served here): one tab's title and icons. */
public interface CustomTabEntity {
    String getTabTitle();

    @DrawableRes
    int getTabSelectedIcon();

    @DrawableRes
    int getTabUnselectedIcon();
}
