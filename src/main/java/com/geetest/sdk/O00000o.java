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
public class O00000o {
    public static final String O000000o;
    public GeetestSession O00000o;
    public GT3ConfigBean O00000o0_2;
    public CaptchaDialogController O00000oO;
    public String O0000O0o;
    public O00000o0.O000000o O0000Oo;
    public String O0000Oo0;
    public String O0000OoO_2;
    public boolean O0000Ooo = false;
    public int O0000o00 = 1;
    public Context O00000Oo;
    public MotionRecorder O00000oo;
    public SensorRecorder O0000OOo;

    static {
        O000000o = "O00000o";
    }

    public O00000o(Context context) {
        O00000Oo = context;
        // The path is static with a trailing separator, so the most recently built instance sets
        // it for all.
        CacheDir.path = context.getApplicationContext().getCacheDir() + File.separator;
        O00000oo = new MotionRecorder();
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(O00000oo);
        O0000OOo = new SensorRecorder(context);
        SensorRecorder sensorCollector = O0000OOo;
        sensorCollector.sampleCount = 0;
        if (sensorCollector.available) {
            // Sensor type 4 is the gyroscope
            Sensor defaultSensor = sensorCollector.sensorManager.getDefaultSensor(4);
            if (defaultSensor != null) {
                // Rate 2 is SensorManager.SENSOR_DELAY_UI.
                sensorCollector.sensorManager.registerListener(sensorCollector, defaultSensor, 2);
            }
        }
    }

    public boolean O000000o() {
        return O0000Ooo;
    }

    public void O00000Oo() {
        CaptchaDialogController dialogController = O00000oO;
        // The existing dialog is reshown only in SHOW_WEB, when webView.wasDestroyed() is false and
        // the mode is not 3; otherwise a new flow starts.
        if (dialogController != null && dialogController.state == CaptchaDialogController.State.SHOW_WEB && !dialogController.webView.wasDestroyed() && O0000o00 != 3) {
            O00000oO.dialog.show();
        } else {
            String tag = O000000o;
            FlowLog.log("startCustomFlow");
            // The lifecycle and sensor values are captured once; later calls find these fields
            // null.
            if (O00000oo != null) {
                ((Application) O00000Oo.getApplicationContext()).unregisterActivityLifecycleCallbacks(O00000oo);
                O0000O0o = O00000oo.read();
                O00000oo.clear();
                O00000oo = null;
            }
            SensorRecorder sensorCollector = O0000OOo;
            if (sensorCollector != null) {
                O0000Oo0 = sensorCollector.read();
                O0000OOo.stop();
                O0000OOo = null;
            }
            // Mode 2 resets the button flags and calls onButtonClick without building a dialog.
            if (O0000o00 == 2) {
                O00000o0.O000000o callback = O0000Oo;
                if (callback != null) {
                    GT3GeetestButton.O000000o buttonCallback = (GT3GeetestButton.O000000o) callback;
                    buttonCallback.this$0.ajaxisfinish = false;
                    buttonCallback.this$0.downTime = false;
                    if (buttonCallback.this$0.context != null && !((Activity) buttonCallback.this$0.context).isFinishing()) {
                        ((Activity) buttonCallback.this$0.context).runOnUiThread(new O000oo(buttonCallback));
                    }
                    ((GT3GeetestButton.O000000o) O0000Oo).this$0.candodododo = false;
                }
                // The button reset above runs even when this check throws.
                if (!O0000Ooo) {
                    throw new IllegalArgumentException("Mode configuration error !");
                }
                O00000o0_2.getListener().onButtonClick();
            } else {
                O00000oO = new CaptchaDialogController(O00000Oo, O00000o0_2);
                CaptchaDialogController newDialogController = O00000oO;
                newDialogController.flowMode = O0000o00;
                int mode = newDialogController.flowMode;
                // There is no loading view in modes 2 and 3. It is shown only for a non-finishing
                // Activity; otherwise the state is not set to SHOW_LOADING.
                if (mode != 2 && mode != 3) {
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
                O00000o0_2.getListener().onButtonClick();
            }
        }
    }
}
