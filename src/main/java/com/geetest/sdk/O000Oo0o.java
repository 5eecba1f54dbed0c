package com.geetest.sdk;

import android.content.Context;

/**
 * One captcha session, handed along the O0000o0o handler chain.
 */
public class O000Oo0o {
    public Context O00000o0;
    public GT3ConfigBean O00000o;
    public O0000OoO O00000oO;
    public O000o00O O00000oo;
    /** Start time (wall clock, ms). */
    public long O0000O0o = System.currentTimeMillis();
    /** Callback of the button in the bound mode. */
    public O00000o0.O000000o O0000OOo;
    /** Flow mode (the config's pattern). */
    public int O0000Oo0;
    public O000o00o O0000Oo;
}
