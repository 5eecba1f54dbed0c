/*
 * Packages one result as a Runnable that later hands it to the wrapper's current delegate,
 * printing any exception the delegate throws.
 */
package com.geetest.sdk;

public class CallbackRunnable implements Runnable {

    public final MainThreadCallback wrapper;
    public final int code;
    public final String message;
    public final Object data;

    public CallbackRunnable(final MainThreadCallback wrapper, final int code,
                            final String message, final Object data) {
        this.wrapper = wrapper;
        this.code = code;
        this.message = message;
        this.data = data;
    }

    @Override
    public void run() {
        try {
            // The delegate is read when this runs, not when it is constructed, so a later change
            // to it takes effect.
            wrapper.delegate.onResult(code, message, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
