/*
 * Loads the captcha page into a fresh web view for one session step and turns the page's outcome
 * into the step's next move. A loaded page is shown in the controller's dialog and announced with
 * onDialogReady. A good JS answer fills validate, seccode and possibly challenge, then passes the
 * session on. A load error, a timeout or a bad answer calls step.fail. The finished flag, set on
 * the first outcome, makes the step end once, and the timeout is removed when the page finishes
 * loading or the flow fails.
 */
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
public class WebViewHolder {
    public final FlowSession flowSession;
    public final FlowStep step;
    public GT3GtWebView webView;
    /**
     * The timeout and the page's answers run through this main-looper handler, so the flow's state
     * changes on the main thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Load timeout. */
    public Runnable timeoutTask;
    /** Set once the page has answered or failed. */
    public boolean finished;

    public WebViewHolder(FlowSession session, FlowStep step) {
        this.flowSession = session;
        this.step = step;
    }

    public void load(String url) {
        final FlowSession session = flowSession;
        webView = new GT3GtWebView(session.context);
        // The interface and the client are installed before loadUrl, so the page can call
        // gtCallBack and its load events are seen from the first request.
        webView.addJavascriptInterface(new JSInterface(), "JSInterface");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Once the page has loaded, the load timeout no longer applies and nothing here
                // limits how long the page takes to answer.
                if (mainHandler != null && timeoutTask != null) {
                    mainHandler.removeCallbacks(timeoutTask);
                }
                // A load error reported before this point has already set finished, so a failed
                // page is never shown.
                if (!finished) {
                    onPageLoaded();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Load errors share code 204 with the timeout; the description carries the
                // platform's error code.
                fail("204", "webview load error " + errorCode + ": " + description);
            }
        });
        resize();
        timeoutTask = new Runnable() {
            @Override
            public void run() {
                fail("204", "webview load timeout !");
            }
        };
        // A zero or negative setting falls back to 10000 ms, so a page that never finishes fails
        // with 204 after 10 s.
        int timeout = session.params.webviewTimeout > 0 ? session.params.webviewTimeout : 10000;
        mainHandler.postDelayed(timeoutTask, timeout);
        webView.loadUrl(url);
    }

    /** Sizes the page for the screen: at most 348dp wide, a little narrower than the screen. */
    public void resize() {
        // Does nothing before load has created the view.
        if (webView == null) {
            return;
        }
        Context context = webView.getContext();
        int screenWidth = Encryptor.getScreenWidth(context);
        int screenHeight = Encryptor.getScreenHeight(context);
        int maxWidth = Encryptor.dp2px(context, 348.0f);
        int width;
        // The narrower screen side is picked by orientation: width in portrait, height in
        // landscape. Worked example: in portrait, a width of 1080 px and a 348dp limit of 1044 px
        // give min(1080 * 9 / 10, 1044) = 972 px.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            width = Math.min(screenWidth * 9 / 10, maxWidth);
        } else {
            width = Math.min(screenHeight * 9 / 10, maxWidth);
        }
        // The size goes into DialogSize's static fields, which every session shares, and the page
        // is kept square.
        DialogSize.width = width;
        DialogSize.height = width;
        ViewGroup.LayoutParams lp = webView.getLayoutParams();
        // A view not yet attached to a parent has no layout params, so fresh ones are made.
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(width, width);
        }
        lp.width = width;
        lp.height = width;
        webView.setLayoutParams(lp);
    }

    /** The page is loaded: it replaces the loading view (or opens the dialog in modes 2 and 3). */
    private void onPageLoaded() {
        FlowSession session = flowSession;
        CaptchaDialogController controller = session.controller;
        GT3CaptchaDialog dialog = controller.dialog;
        Context context = controller.context;
        // Nothing is shown without a dialog, or when the context is not a live Activity; the flow
        // then just waits, because the load timeout is already cancelled.
        if (dialog == null || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        // In the bound-button mode the dialog manager gets a listener that resets the button when
        // this dialog closes.
        if (controller.buttonCallback instanceof com.geetest.sdk.views.GT3GeetestButton.FlowCallback) {
            controller.dialogManager.buttonListener = new com.geetest.sdk.views.GT3GeetestButton.StateListener(
                    ((com.geetest.sdk.views.GT3GeetestButton.FlowCallback) controller.buttonCallback).button);
        }
        // A dialog already showing the loading view swaps to the page in place; in modes other
        // than 1 the dialog is opened now with the page.
        if (dialog.isShowing()) {
            dialog.refreshView(webView);
        } else if (session.mode != 1) {
            dialog.attachView(webView);
            dialog.show();
        } else {
            // The user closed the loading dialog: the flow stops here.
            return;
        }
        // The state change and onDialogReady happen only when the page is actually on screen.
        controller.state = CaptchaDialogController.State.SHOW_WEB;
        JSONObject ready = new JSONObject();
        try {
            ready.put("type", "Sensebot");
            ready.put("sdkVersion", "4.1.8");
            ready.put("challenge", session.params.challenge);
            // duration is the time from the session's start to the page appearing, in ms.
            ready.put("duration", System.currentTimeMillis() - session.startTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (session.config.getListener() != null) {
            session.config.getListener().onDialogReady(ready.toString());
        }
    }

    private void fail(String code, String desc) {
        // Only the first outcome counts; later errors, answers or the timeout are ignored.
        if (finished) {
            return;
        }
        finished = true;
        // The pending timeout is removed so it does not run later for a finished session.
        if (mainHandler != null && timeoutTask != null) {
            mainHandler.removeCallbacks(timeoutTask);
        }
        step.fail(flowSession, code, desc);
    }

    /** Called by the captcha page. */
    public class JSInterface {
        @JavascriptInterface
        public void gtCallBack(final String code, final String result, final String message) {
            Handler handler = mainHandler;
            if (handler == null) {
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onPageResult(code, result, message);
                }
            });
        }
    }

    private void onPageResult(String code, String result, String message) {
        if (finished) {
            return;
        }
        // Any code other than "1" is a failure the page reports: gtCallBack("0", "", "x") fails
        // with 205 and "captcha page error: x".
        if (!"1".equals(code)) {
            fail("205", "captcha page error: " + message);
            return;
        }
        String validate = null;
        String seccode = null;
        String challenge = null;
        try {
            // Malformed JSON is only printed: validate stays null and the check below fails with
            // 205. optString gives "" for a missing key, which fails the same way.
            JSONObject json = new JSONObject(result);
            challenge = json.optString("geetest_challenge");
            validate = json.optString("geetest_validate");
            seccode = json.optString("geetest_seccode");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(validate)) {
            fail("205", "captcha page result has no validate: " + result);
            return;
        }
        // Set before passOn, so a repeated page callback can't run the step twice.
        finished = true;
        SessionParams params = flowSession.params;
        // An empty challenge keeps the one already in the session.
        if (!TextUtils.isEmpty(challenge)) {
            params.challenge = challenge;
        }
        params.validate = validate;
        // Without a seccode, validate gets a fixed suffix: validate "abc" gives seccode
        // "abc|jordan".
        params.seccode = TextUtils.isEmpty(seccode) ? validate + "|jordan" : seccode;
        step.passOn(flowSession);
    }
}
