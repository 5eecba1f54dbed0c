/*
 * Fourth chain step: it skips straight on when a validate value already exists, otherwise builds
 * the captcha page URL from the session's parameters and loads it. A new WebViewHolder carries the
 * page's answers back to this step; it gets the session and this step. The controller keeps the
 * holder and its web view so later code can reach the page.
 */
package com.geetest.sdk;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Step 4: when ajax.php did not pass the session, shows the captcha page
 * http://{host}/static/appweb/app3-index.html?gt=..&challenge=..&lang=..&type=..&client_type=android
 * in the dialog. The page answers through JSInterface.gtCallBack (see WebViewHolder).
 */
public class CaptchaPageStep extends FlowStep {
    @Override
    public void handle(FlowSession session) {
        SessionParams params = session.params;
        // A validate set by an earlier step means the session already passed, so no page is shown.
        if (!TextUtils.isEmpty(params.validate)) {
            passOn(session);
            return;
        }
        // Uri.Builder encodes each value. A null lang or ajaxResult becomes an empty parameter
        // instead of the text "null".
        String url = Uri.parse("http://" + params.host + "/static/appweb/app3-index.html").buildUpon()
                .appendQueryParameter("gt", params.gt)
                .appendQueryParameter("challenge", params.challenge)
                .appendQueryParameter("lang", params.lang == null ? "" : params.lang)
                .appendQueryParameter("type", params.ajaxResult == null ? "" : params.ajaxResult)
                .appendQueryParameter("client_type", "android")
                .appendQueryParameter("sdk", "4.1.8")
                .build().toString();
        CaptchaDialogController controller = session.controller;
        WebViewHolder webHolder = new WebViewHolder(session, this);
        // The holder is stored on the controller before loading, so it is reachable while the page
        // loads.
        controller.webViewHolder = webHolder;
        webHolder.load(url);
        // Read after load(), so it takes whatever web view the holder has created by then.
        controller.webView = webHolder.webView;
    }
}
