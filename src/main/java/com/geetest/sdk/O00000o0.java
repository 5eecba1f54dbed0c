package com.geetest.sdk;

import android.content.Context;

/**
 * What GT3GeetestUtils holds: the app's config (O00000o0) and the per-instance state (O00000o).
 */
public class O00000o0 {

    /** Callback of the view that started a bound-mode flow (a GT3GeetestButton). */
    public interface O000000o {
    }

    public GT3ConfigBean O00000o0;
    public O00000o O00000o;

    public O00000o0(Context context) {
        O00000o = new O00000o(context);
    }

    /** Takes the app's config; its pattern becomes the flow mode. */
    public void O000000o(GT3ConfigBean config) {
        O00000o0 = config;
        O00000o.O00000o0_2 = config;
        O00000o.O0000o00 = config.getPattern();
    }
}
