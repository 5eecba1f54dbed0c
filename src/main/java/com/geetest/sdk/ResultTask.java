/*
 * Carries one result to the main looper and hands it to the wrapper's delegate when it runs.
 */
package com.geetest.sdk;

/**
 * Posted to the main looper by MainThreadCallback; hands one result to the wrapper's delegate.
 */
public class ResultTask implements Runnable {
    public final MainThreadCallback wrapper;
    public final int code;
    public final String message;
    public final Object data;

    public ResultTask(MainThreadCallback wrapper, int code, String message, Object data) {
        this.wrapper = wrapper;
        this.code = code;
        this.message = message;
        this.data = data;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        // A throwing delegate is caught and printed here, so the exception cannot escape into the
        // main looper.
        try {
            // The delegate is read only when the task runs, so a delegate cleared after posting
            // drops the result.
            if (wrapper.delegate != null) {
                wrapper.delegate.onResult(code, message, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
