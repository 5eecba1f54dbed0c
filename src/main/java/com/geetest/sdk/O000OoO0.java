package com.geetest.sdk;

/**
 * The session GT3GeetestUtils.getGeetest starts; O000000o counts the retries.
 */
public class O000OoO0 extends O000Oo0o {
    public int O000000o;

    public O000OoO0(int retries) {
        this.O000000o = retries;
    }
}
