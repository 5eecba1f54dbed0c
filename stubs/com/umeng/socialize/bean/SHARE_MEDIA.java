package com.umeng.socialize.bean;

/** Stand-in for com.umeng.socialize (UMeng share SDK, vendor repository only): the platforms this app names. */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE
}
