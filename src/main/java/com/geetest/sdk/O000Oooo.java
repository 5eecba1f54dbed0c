package com.geetest.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.geetest.sdk.dialog.views.GT3GtWebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the captcha page of a session. The page is shown in the dialog once loaded; loading
 * longer than the web view timeout fails with 204. The page reports through the JS interface
 * "JSInterface": gtCallBack(code, result, message), code "1" with result
 * {"geetest_challenge":..., "geetest_validate":..., "geetest_seccode":...}, any other code fails
 * with 205 and the message.
 */
public class O000Oooo {
    public final FlowSession O000000o;
    public final FlowStep O00000Oo;
    public GT3GtWebView O0000Oo;
    public Handler O0000o00 = new Handler(Looper.getMainLooper());
    /** Load timeout. */
    public Runnable O0000Ooo;
    /** Set once the page has answered or failed. */
    public boolean O0000OOo;

    public O000Oooo(FlowSession session, FlowStep step) {
        this.O000000o = session;
        this.O00000Oo = step;
    }

    public void O000000o(String url) {
        final FlowSession session = O000000o;
        O0000Oo = new GT3GtWebView(session.context);
        O0000Oo.addJavascriptInterface(new JSInterface(), "JSInterface");
        O0000Oo.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (O0000o00 != null && O0000Ooo != null) {
                    O0000o00.removeCallbacks(O0000Ooo);
                }
                if (!O0000OOo) {
                    O000000o();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                O000000o("204", "webview load error " + errorCode + ": " + description);
            }
        });
        O00000Oo();
        O0000Ooo = new Runnable() {
            @Override
            public void run() {
                O000000o("204", "webview load timeout !");
            }
        };
        int timeout = session.params.webviewTimeout > 0 ? session.params.webviewTimeout : 10000;
        O0000o00.postDelayed(O0000Ooo, timeout);
        O0000Oo.loadUrl(url);
    }

    /** Sizes the page for the screen: at most 348dp wide, a little narrower than the screen. */
    public void O00000Oo() {
        if (O0000Oo == null) {
            return;
        }
        Context context = O0000Oo.getContext();
        int screenWidth = Encryptor.getScreenWidth(context);
        int screenHeight = Encryptor.getScreenHeight(context);
        int maxWidth = Encryptor.dp2px(context, 348.0f);
        int width;
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            width = Math.min(screenWidth * 9 / 10, maxWidth);
        } else {
            width = Math.min(screenHeight * 9 / 10, maxWidth);
        }
        DialogSize.width = width;
        DialogSize.height = width;
        ViewGroup.LayoutParams lp = O0000Oo.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(width, width);
        }
        lp.width = width;
        lp.height = width;
        O0000Oo.setLayoutParams(lp);
    }

    /** The page is loaded: it replaces the loading view (or opens the dialog in modes 2 and 3). */
    private void O000000o() {
        FlowSession session = O000000o;
        O0000OoO controller = session.controller;
        GT3CaptchaDialog dialog = controller.O00000o0_2;
        Context context = controller.O000000o;
        if (dialog == null || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        if (controller.O0000OoO_2 instanceof com.geetest.sdk.views.GT3GeetestButton.O000000o) {
            controller.O0000o0o.buttonListener = new com.geetest.sdk.views.GT3GeetestButton.StateListener(
                    ((com.geetest.sdk.views.GT3GeetestButton.O000000o) controller.O0000OoO_2).this$0);
        }
        if (dialog.isShowing()) {
            dialog.refreshView(O0000Oo);
        } else if (session.mode != 1) {
            dialog.attachView(O0000Oo);
            dialog.show();
        } else {
            // The user closed the loading dialog: the flow stops here.
            return;
        }
        controller.O0000o0 = O0000OoO.O00000o0.SHOW_WEB;
        JSONObject ready = new JSONObject();
        try {
            ready.put("type", "Sensebot");
            ready.put("sdkVersion", "4.1.8");
            ready.put("challenge", session.params.challenge);
            ready.put("duration", System.currentTimeMillis() - session.startTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (session.config.getListener() != null) {
            session.config.getListener().onDialogReady(ready.toString());
        }
    }

    private void O000000o(String code, String desc) {
        if (O0000OOo) {
            return;
        }
        O0000OOo = true;
        if (O0000o00 != null && O0000Ooo != null) {
            O0000o00.removeCallbacks(O0000Ooo);
        }
        O00000Oo.fail(O000000o, code, desc);
    }

    /** Called by the captcha page. */
    public class JSInterface {
        @JavascriptInterface
        public void gtCallBack(final String code, final String result, final String message) {
            Handler handler = O0000o00;
            if (handler == null) {
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    O000000o(code, result, message);
                }
            });
        }
    }

    private void O000000o(String code, String result, String message) {
        if (O0000OOo) {
            return;
        }
        if (!"1".equals(code)) {
            O000000o("205", "captcha page error: " + message);
            return;
        }
        String validate = null;
        String seccode = null;
        String challenge = null;
        try {
            JSONObject json = new JSONObject(result);
            challenge = json.optString("geetest_challenge");
            validate = json.optString("geetest_validate");
            seccode = json.optString("geetest_seccode");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(validate)) {
            O000000o("205", "captcha page result has no validate: " + result);
            return;
        }
        O0000OOo = true;
        SessionParams params = O000000o.params;
        if (!TextUtils.isEmpty(challenge)) {
            params.challenge = challenge;
        }
        params.validate = validate;
        params.seccode = TextUtils.isEmpty(seccode) ? validate + "|jordan" : seccode;
        O00000Oo.passOn(O000000o);
    }
}
