/*
 * Buffers up to 50 three-axis sensor readings as text from the sensor events it is registered for,
 * and hands them out through read. The event method and read share one lock, so a read from
 * another thread sees whole samples. stop unregisters the listener but keeps the buffer and the
 * count.
 */
package com.geetest.sdk;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Collects gyroscope samples between SDK start and the flow start (the "sensor" data sent to
 * ajax.php). CaptchaCore registers it.
 */
public class SensorRecorder implements SensorEventListener {
    /** Most samples kept. */
    private static final int MAX_SAMPLES = 50;
    public SensorManager sensorManager;
    /** Whether the device has a sensor service. */
    public boolean available;
    /** Samples taken. */
    public int sampleCount;
    private final StringBuilder samples = new StringBuilder();

    public SensorRecorder(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // This only tells whether the sensor service exists, not whether a gyroscope is present.
        available = sensorManager != null;
    }

    /** The samples so far, "x,y,z" separated by ';'. */
    public synchronized String read() {
        return samples.toString();
    }

    /** Stops listening. */
    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public synchronized void onSensorChanged(SensorEvent event) {
        // Events beyond the cap, or with fewer than three values, are dropped without being
        // counted.
        if (sampleCount >= MAX_SAMPLES || event.values == null || event.values.length < 3) {
            return;
        }
        if (samples.length() > 0) {
            samples.append(';');
        }
        // Each sample is "x,y,z", for example "0.01,-0.02,0.0", and samples are joined by ';'.
        samples.append(event.values[0]).append(',').append(event.values[1]).append(',').append(event.values[2]);
        sampleCount++;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
