/*
 * Wraps a ResultCallback so results reach it on the Android main thread. Calls made on the main
 * thread run the delegate at once. Calls from any other thread are posted as a task to a Handler
 * bound to the main Looper.
 */
package com.geetest.sdk;

import android.os.Handler;
import android.os.Looper;

public class MainThreadCallback<T> implements ResultCallback<T> {

    public ResultCallback<T> delegate;
    public final Handler handler;

    public MainThreadCallback(ResultCallback<T> delegate) {
        this.delegate = delegate;
        // Bound to the main Looper whatever thread constructs the wrapper, so posted tasks run on
        // the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
    }

    public static <T> MainThreadCallback<T> wrap(ResultCallback<T> delegate) {
        return new MainThreadCallback<>(delegate);
    }


    @Override
    public void onResult(int statusCode, String message, T data) {

        if (delegate == null) return;

        if (Looper.myLooper() == Looper.getMainLooper()) {
            try {
                delegate.onResult(statusCode, message, data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (handler != null) {
                handler.post(new ResultTask(this, statusCode, message, data));
            } else {
                new Handler(Looper.getMainLooper())
                        .post(new CallbackRunnable(this, statusCode, message, data));
            }
        }
    }
}
