/*
 * Runs a captcha flow through the shared holder.core state. getGeetest picks the API host,
 * collects the motion and sensor data, and builds a new session with its request params. It then
 * links six flow steps, prepares the dialog controller and starts the first step. The other
 * methods act on the current session's dialog controller: success, the 209 error, dismissal and
 * relayout. destory stops the recorders, marks running request executors discarded, and releases
 * the handlers and web view. getGeetest reads core.config and core.hostContext without null
 * checks, so these must be set first.
 */
package com.geetest.sdk;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import com.geetest.sdk.dialog.views.GT3GtWebView;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.util.Iterator;
import java.util.List;

public class GT3GeetestUtils {
    /**
     * All state is reached through this holder's core, which every method shares.
     */
    public GeetestHolder holder;

    public GT3GeetestUtils(Context context) {
        holder = new GeetestHolder(context);
    }

    public GeetestHolder getHolder() {
        return holder;
    }

    public void init(GT3ConfigBean config) {
        holder.init(config);
    }

    public void getGeetest() {
        GeetestHolder holder = this.holder;
        GT3ConfigBean bean = holder.configBean;
        // The service node picks the host stored in core.host. A null config, a null node or any
        // node other than North America falls back to the China host.
        if (bean != null && bean.getGt3ServiceNode() != null) {
            switch (holder.configBean.getGt3ServiceNode()) {
                case NODE_CHINA:
                    holder.core.host = "api.geetest.com";
                    break;
                case NODE_NORTH_AMERICA:
                    holder.core.host = "api-na.geetest.com";
                    break;
                default:
                    holder.core.host = "api.geetest.com";
                    break;
            }
        } else {
            holder.core.host = "api.geetest.com";
        }
        CaptchaCore core = holder.core;
        // The read() result is kept in motionData before the callbacks are dropped, so it can
        // still go into params below. The sensor value in sensorData is kept the same way.
        if (core.motionRecorder != null) {
            ((Application) core.hostContext.getApplicationContext())
                    .unregisterActivityLifecycleCallbacks(core.motionRecorder);
            core.motionData = core.motionRecorder.read();
            core.motionRecorder.clear();
            core.motionRecorder = null;
        }
        // Once a recorder has been read it is nulled. A later call therefore sends the motionData
        // and sensorData stored by the earlier call.
        SensorRecorder sensorCollector = core.sensorRecorder;
        if (sensorCollector != null) {
            core.sensorData = sensorCollector.read();
            core.sensorRecorder.stop();
            core.sensorRecorder = null;
        }
        String sensorTag = CaptchaCore.TAG;
        LogLine.start("sensorData-->").append(core.sensorData).toString();
        String motionTag = CaptchaCore.TAG;
        LogLine.start("motionString-->").append(core.motionData).toString();
        // Each call replaces core.session. A session from an earlier call is no longer reached by
        // the dialog methods below.
        core.session = new GeetestSession(0);
        FlowSession session = core.session;
        session.buttonCallback = core.boundCallback;
        session.context = core.hostContext;
        session.config = core.config;
        session.mode = core.flowMode;
        session.statistics = new SessionStatistics();
        SessionParams params = new SessionParams();
        params.motion = core.motionData;
        params.sensor = core.sensorData;
        params.userInfo = core.config.getUserInfo();
        // Every session built here is marked online.
        params.offline = false;
        params.lang = core.config.getLang();
        params.apiTimeout = core.config.getTimeout();
        params.webviewTimeout = core.config.getWebviewTimeout();
        // Uses the host chosen at the top of this method, so that choice must come first.
        params.host = core.host;
        core.session.params = params;
        // Handler chain; each step passes the session on to the next one
        FlowStep firstHandler = new Api1Step();
        FlowStep secondHandler = new LoadingStep();
        FlowStep thirdHandler = new AjaxStep();
        FlowStep fourthHandler = new CaptchaPageStep();
        FlowStep fifthHandler = new ResultStep();
        StatisticsStep lastHandler = new StatisticsStep();
        // The steps run in this order: Api1, Loading, Ajax, CaptchaPage, Result, Statistics. Only
        // the first is called directly.
        firstHandler.next = secondHandler;
        secondHandler.next = thirdHandler;
        thirdHandler.next = fourthHandler;
        fourthHandler.next = fifthHandler;
        fifthHandler.next = lastHandler;
        // In mode 1 an existing controller is reused; any other mode builds a new one on every call.
        if (core.flowMode == 1) {
            if (core.controller == null) {
                core.controller = new CaptchaDialogController(core.hostContext, core.config);
            }
        } else {
            core.controller = new CaptchaDialogController(core.hostContext, core.config);
        }
        // The mode and button settings are applied on every call, including when a mode 1
        // controller is reused.
        core.controller.setMode(core.flowMode);
        CaptchaDialogController dialogController = core.controller;
        dialogController.buttonCallback = core.boundCallback;
        dialogController.buttonBound = core.isButtonBound();
        FlowSession currentSession = core.session;
        currentSession.controller = core.controller;
        // The controller is attached to the session before the chain starts, so the steps can
        // reach it through the session.
        firstHandler.run(currentSession);
    }

    /**
     * Same host choice as getGeetest, then hands over to holder.core.startCustomFlow().
     */
    public void startCustomFlow() {
        GeetestHolder holder = this.holder;
        GT3ConfigBean bean = holder.configBean;
        if (bean != null && bean.getGt3ServiceNode() != null) {
            switch (holder.configBean.getGt3ServiceNode()) {
                case NODE_CHINA:
                    holder.core.host = "api.geetest.com";
                    break;
                case NODE_NORTH_AMERICA:
                    holder.core.host = "api-na.geetest.com";
                    break;
                default:
                    holder.core.host = "api.geetest.com";
                    break;
            }
        } else {
            holder.core.host = "api.geetest.com";
        }
        holder.core.startCustomFlow();
    }

    public void showSuccessDialog() {
        FlowSession session = holder.core.session;
        // This does nothing until getGeetest has created a session with a controller. The same
        // holds for dismissGeetestDialog and changeDialogLayout.
        if (session != null) {
            CaptchaDialogController dialogController = session.controller;
            if (dialogController != null) {
                dialogController.showSuccess();
            }
        }
    }

    public void showFailedDialog() {
        CaptchaCore core = holder.core;
        FlowSession session = core.session;
        if (session != null && session.controller != null) {
            String tag = CaptchaCore.TAG;
            FlowLog.log("api2\u63a5\u53e3\u9519\u8bef\uff0c\u9519\u8bef\u7801\u4e3a\uff1a209-->API2 Result Error !");
            long currentTimeMillis = System.currentTimeMillis();
            FlowSession currentSession = core.session;
            // Milliseconds since the session's startTime timestamp, reported with code 209. The
            // version passed here matches getVersion().
            long elapsed = currentTimeMillis - currentSession.startTime;
            // The session's challenge is sent as the request info in the error.
            String requestInfo = currentSession.params.challenge;
            CaptchaDialogController dialogController = currentSession.controller;
            GT3ErrorBean bean = new GT3ErrorBean("209",
                    "API2 Result Error !  { 1. \u5ba2\u6237\u7aef\u548c\u670d\u52a1\u7aef\u6570\u636e\u4e0d\u901a\uff0c\u68c0\u67e5\u6570\u636e\u8bf7\u6c42get\u3001post\u662f\u5426\u5bf9\u5e94\uff0c\u68c0\u67e5\u6570\u636e\u683c\u5f0fjson\u3001form\u8868\u5355; 2.\u670d\u52a1\u7aefSDK\u4e8c\u6b21\u6821\u9a8c\u5931\u8d25\uff0c\u68c0\u67e5\u4f20\u5165challenge\u3001validate\u6570\u636e\u662f\u5426\u6b63\u5e38\uff0c\u6392\u67e5md5\u5904\u7406\u540e\u5931\u8d25\u539f\u56e0 }",
                    elapsed, requestInfo, "Sensebot", "4.1.8");
            bean.setChangeDesc(false);
            dialogController.showError(bean);
        }
    }

    public void dismissGeetestDialog() {
        FlowSession session = holder.core.session;
        if (session != null) {
            CaptchaDialogController dialogController = session.controller;
            if (dialogController != null) {
                dialogController.dismiss();
            }
        }
    }

    public void changeDialogLayout() {
        FlowSession session = holder.core.session;
        if (session != null) {
            CaptchaDialogController dialogController = session.controller;
            if (dialogController != null) {
                WebViewHolder webViewHolder = dialogController.webViewHolder;
                // Needs both the web view holder and the dialog before relaying out.
                if (webViewHolder != null && dialogController.dialog != null) {
                    webViewHolder.resize();
                    dialogController.dialog.relayout(dialogController.webView);
                }
            }
        }
    }

    /**
     * Teardown runs in this order: recorders, running executors, then the dialog controller with
     * its handler and web view. The motion recorder is unregistered and cleared only when
     * hostContext is non-null.
     */
    public void destory() {
        CaptchaCore core = holder.core;
        if (core.motionRecorder != null) {
            Context context = core.hostContext;
            if (context != null) {
                ((Application) context.getApplicationContext()).unregisterActivityLifecycleCallbacks(core.motionRecorder);
                core.motionRecorder.clear();
                core.motionRecorder = null;
            }
        }
        SensorRecorder sensorCollector = core.sensorRecorder;
        if (sensorCollector != null) {
            sensorCollector.stop();
            core.sensorRecorder = null;
        }
        // Every SessionRequestExecutor in the static list gets discarded set to true before the list
        // is cleared.
        List<SessionRequestExecutor> list = SessionRequestExecutor.running;
        // Setting discarded on each executor before clearing the shared static list covers
        // requests started by any session.
        if (list != null && list.size() > 0) {
            Iterator<SessionRequestExecutor> iterator = SessionRequestExecutor.running.iterator();
            while (iterator.hasNext()) {
                iterator.next().discarded = true;
            }
            SessionRequestExecutor.running.clear();
        }
        FlowSession session = core.session;
        if (session != null) {
            CaptchaDialogController dialogController = session.controller;
            if (dialogController != null) {
                dialogController.destroy();
                Handler handler = dialogController.handler;
                if (handler != null) {
                    // Message 1 is cleared with the success dismiss runnable and message 2 with
                    // the error one. Each pair has its own try, so a failure in the first does not
                    // skip the second.
                    try {
                        handler.removeMessages(1);
                        dialogController.handler.removeCallbacks(dialogController.dismissAfterSuccess);
                    } catch (Exception e) {
                        ThrowableExtension.printStackTrace(e);
                    }
                    try {
                        dialogController.handler.removeMessages(2);
                        dialogController.handler.removeCallbacks(dialogController.dismissAfterError);
                    } catch (Exception e) {
                        ThrowableExtension.printStackTrace(e);
                    }
                    dialogController.handler = null;
                }
                WebViewHolder webViewHolder = dialogController.webViewHolder;
                if (webViewHolder != null) {
                    GT3GtWebView view = webViewHolder.webView;
                    if (view != null) {
                        // The JavaScript bridge is removed and the view detached from its parent
                        // before destroy(). Afterwards the reference is nulled so the destroyed
                        // view is not used again.
                        view.removeJavascriptInterface("JSInterface");
                        ViewGroup parent = (ViewGroup) webViewHolder.webView.getParent();
                        if (parent != null) {
                            parent.removeView(webViewHolder.webView);
                        }
                        webViewHolder.webView.removeAllViews();
                        webViewHolder.webView.destroy();
                        webViewHolder.webView = null;
                    }
                    // This clears the web holder's timeout task and message 1. Any exception here
                    // is dropped so the holder is still released.
                    try {
                        Handler webHandler = webViewHolder.mainHandler;
                        if (webHandler != null) {
                            webHandler.removeCallbacks(webViewHolder.timeoutTask);
                            webViewHolder.mainHandler.removeMessages(1);
                            webViewHolder.mainHandler = null;
                        }
                    } catch (Exception e) {}
                    dialogController.webViewHolder = null;
                }
            }
        }
    }

    /**
     * Returns the same version string that showFailedDialog reports in its error.
     */
    public static String getVersion() {
        return "4.1.8";
    }
}
