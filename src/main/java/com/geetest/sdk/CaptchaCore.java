/*
 * Holds one captcha instance's configuration and collected data, and starts flows. Construction
 * records the cache directory, registers motionRecorder for activity lifecycle events and starts
 * gyroscope sampling through sensorRecorder. startCustomFlow either shows the existing web dialog
 * again, or takes a snapshot of the motion and sensor data into motionData and sensorData,
 * releases both recorders and, depending on flowMode, either resets the bound button or creates a
 * CaptchaDialogController with a loading view. It then calls the listener's onButtonClick.
 */
package com.geetest.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;

import com.geetest.sdk.dialog.views.LoadingView;
import com.geetest.sdk.views.GT3GeetestButton;

import java.io.File;

/**
 * Holds the per-instance state. The constructor registers lifecycle callbacks on the Application
 * and starts sensor listening; both stay active until a flow or destory releases them.
 */
public class CaptchaCore {
    public static final String TAG;
    public GeetestSession session;
    public GT3ConfigBean config;
    public CaptchaDialogController controller;
    public String motionData;
    public GeetestHolder.ButtonCallback boundCallback;
    public String sensorData;
    public String host;
    public boolean buttonBound = false;
    public int flowMode = 1;
    public Context hostContext;
    public MotionRecorder motionRecorder;
    public SensorRecorder sensorRecorder;

    static {
        TAG = "O00000o";
    }

    /**
     * The application context must be an Application, because it is cast to Application to
     * register the callbacks.
     */
    public CaptchaCore(Context context) {
        hostContext = context;
        // The path is static with a trailing separator, so the most recently built instance sets
        // it for all.
        CacheDir.path = context.getApplicationContext().getCacheDir() + File.separator;
        motionRecorder = new MotionRecorder();
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(motionRecorder);
        sensorRecorder = new SensorRecorder(context);
        SensorRecorder sensorCollector = sensorRecorder;
        sensorCollector.sampleCount = 0;
        // Registration is skipped when available is false or the device has no such sensor; the
        // recorder is still read and stopped in startCustomFlow.
        if (sensorCollector.available) {
            // Sensor type 4 is the gyroscope
            Sensor defaultSensor = sensorCollector.sensorManager.getDefaultSensor(4);
            if (defaultSensor != null) {
                // Rate 2 is SensorManager.SENSOR_DELAY_UI.
                sensorCollector.sensorManager.registerListener(sensorCollector, defaultSensor, 2);
            }
        }
    }

    public boolean isButtonBound() {
        return buttonBound;
    }

    /**
     * config must be set, with a listener, before this is called, because every new flow ends in
     * getListener().onButtonClick().
     */
    public void startCustomFlow() {
        CaptchaDialogController dialogController = controller;
        // The existing dialog is reshown only in SHOW_WEB, when webView.wasDestroyed() is false and
        // the mode is not 3; otherwise a new flow starts.
        if (dialogController != null && dialogController.state == CaptchaDialogController.State.SHOW_WEB && !dialogController.webView.wasDestroyed() && flowMode != 3) {
            // Example: with state SHOW_WEB, a web view that is still alive and flowMode 1, a
            // second call only shows the same dialog again and leaves the recorders and motionData
            // alone.
            controller.dialog.show();
        } else {
            String tag = TAG;
            FlowLog.log("startCustomFlow");
            // The lifecycle and sensor values are captured once; later calls find these fields
            // null.
            if (motionRecorder != null) {
                ((Application) hostContext.getApplicationContext()).unregisterActivityLifecycleCallbacks(motionRecorder);
                // Unregistering happens just before this read, so no lifecycle event is recorded
                // after motionData is taken.
                motionData = motionRecorder.read();
                motionRecorder.clear();
                motionRecorder = null;
            }
            SensorRecorder sensorCollector = sensorRecorder;
            if (sensorCollector != null) {
                sensorData = sensorCollector.read();
                sensorRecorder.stop();
                sensorRecorder = null;
            }
            // Mode 2 resets the button flags and calls onButtonClick without building a dialog.
            if (flowMode == 2) {
                GeetestHolder.ButtonCallback callback = boundCallback;
                if (callback != null) {
                    // Mode 2 needs boundCallback to be a GT3GeetestButton.FlowCallback, because it
                    // is cast to that type.
                    GT3GeetestButton.FlowCallback buttonCallback = (GT3GeetestButton.FlowCallback) callback;
                    buttonCallback.button.ajaxisfinish = false;
                    buttonCallback.button.downTime = false;
                    // The loading text is posted only when the button's context is not null and is
                    // not finishing; the context is cast to Activity for this check.
                    if (buttonCallback.button.context != null && !((Activity) buttonCallback.button.context).isFinishing()) {
                        ((Activity) buttonCallback.button.context).runOnUiThread(new ButtonLoadingTask(buttonCallback));
                    }
                    ((GT3GeetestButton.FlowCallback) boundCallback).button.candodododo = false;
                }
                // The button reset above runs even when this check throws.
                if (!buttonBound) {
                    throw new IllegalArgumentException("Mode configuration error !");
                }
                config.getListener().onButtonClick();
            } else {
                // Each start replaces any earlier controller, so the reshow check above only ever
                // sees the latest dialog.
                controller = new CaptchaDialogController(hostContext, config);
                CaptchaDialogController newDialogController = controller;
                newDialogController.flowMode = flowMode;
                int mode = newDialogController.flowMode;
                // There is no loading view in modes 2 and 3. It is shown only for a non-finishing
                // Activity; otherwise the state is not set to SHOW_LOADING.
                if (mode != 2 && mode != 3) {
                    // The loading view is given to the dialog before show, so the dialog opens
                    // with it.
                    newDialogController.loadingView = new LoadingView(newDialogController.context, newDialogController.config.getLoadImageView());
                    newDialogController.dialog.loadingView = newDialogController.loadingView;
                    Context context = newDialogController.context;
                    if (context != null && context instanceof Activity && !((Activity) context).isFinishing()) {
                        FlowLog.log("showLoading-->Success !");
                        newDialogController.dialog.show();
                        newDialogController.state = CaptchaDialogController.State.SHOW_LOADING;
                    } else {
                        FlowLog.log("showLoading-->error");
                    }
                }
                // onButtonClick is called whether or not the loading dialog could be shown.
                config.getListener().onButtonClick();
            }
        }
    }
}
