package com.geetest.sdk;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Step 4: when ajax.php did not pass the session, shows the captcha page
 * http://{host}/static/appweb/app3-index.html?gt=..&challenge=..&lang=..&type=..&client_type=android
 * in the dialog. The page answers through JSInterface.gtCallBack (see O000Oooo).
 */
public class O0000o0 extends O0000o0o {
    @Override
    public void O000000o(O000Oo0o session) {
        O000o00O params = session.O00000oo;
        if (!TextUtils.isEmpty(params.O0000Oo)) {
            O00000o0(session);
            return;
        }
        String url = Uri.parse("http://" + params.O0000oO + "/static/appweb/app3-index.html").buildUpon()
                .appendQueryParameter("gt", params.O00000Oo)
                .appendQueryParameter("challenge", params.O00000o0)
                .appendQueryParameter("lang", params.O000000o == null ? "" : params.O000000o)
                .appendQueryParameter("type", params.O0000Oo0 == null ? "" : params.O0000Oo0)
                .appendQueryParameter("client_type", "android")
                .appendQueryParameter("sdk", "4.1.8")
                .build().toString();
        O0000OoO controller = session.O00000oO;
        O000Oooo webHolder = new O000Oooo(session, this);
        controller.O0000Oo = webHolder;
        webHolder.O000000o(url);
        controller.O00000oO = webHolder.O0000Oo;
    }
}
