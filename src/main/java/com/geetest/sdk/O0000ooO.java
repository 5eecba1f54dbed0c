package com.geetest.sdk;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Collects gyroscope samples between SDK start and the flow start (the "sensor" data sent to
 * ajax.php). O00000o registers it.
 */
public class O0000ooO implements SensorEventListener {
    /** Most samples kept. */
    private static final int O000000o = 50;
    public SensorManager O00000Oo;
    /** Whether the device has a sensor service. */
    public boolean O00000oo;
    /** Samples taken. */
    public int O0000O0o;
    private final StringBuilder O00000o0 = new StringBuilder();

    public O0000ooO(Context context) {
        O00000Oo = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        O00000oo = O00000Oo != null;
    }

    /** The samples so far, "x,y,z" separated by ';'. */
    public synchronized String O00000Oo() {
        return O00000o0.toString();
    }

    /** Stops listening. */
    public void O000000o() {
        if (O00000Oo != null) {
            O00000Oo.unregisterListener(this);
        }
    }

    @Override
    public synchronized void onSensorChanged(SensorEvent event) {
        if (O0000O0o >= O000000o || event.values == null || event.values.length < 3) {
            return;
        }
        if (O00000o0.length() > 0) {
            O00000o0.append(';');
        }
        O00000o0.append(event.values[0]).append(',').append(event.values[1]).append(',').append(event.values[2]);
        O0000O0o++;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
