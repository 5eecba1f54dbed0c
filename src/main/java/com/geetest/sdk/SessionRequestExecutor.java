/*
 * Adds a process-wide registry of executors to RequestExecutor. obtain creates and registers an
 * executor. send wraps the caller's callback, so the executor leaves the registry when the answer
 * arrives and forwards the answer only if it has not been discarded.
 */
package com.geetest.sdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Request executor of the session handlers. Every instance is kept in running, so that
 * GT3GeetestUtils.destory can cancel them: a cancelled one (discarded) drops its results.
 */
public class SessionRequestExecutor extends RequestExecutor {
    /**
     * This list is not synchronized, so adds and removes are only consistent when all of them
     * happen on one thread, the main thread per send's rule.
     */
    public static List<SessionRequestExecutor> running = new ArrayList<>();
    public boolean discarded = false;

    /**
     * An executor made with new instead of obtain is never registered, so it can't be cancelled
     * through running.
     */
    public static SessionRequestExecutor obtain() {
        SessionRequestExecutor executor = new SessionRequestExecutor();
        running.add(executor);
        return executor;
    }

    /** Main thread only; the callback gets the result on the main thread unless cancelled. */
    public <T> void send(ApiRequest<T> request, final ResultCallback<T> callback) {
        requestAsync(request, new ResultCallback<T>() {
            @Override
            public void onResult(int code, String message, T data) {
                // Removal happens whether or not the executor was discarded, so a cancelled
                // executor still leaves the list once its answer comes.
                running.remove(SessionRequestExecutor.this);
                if (!discarded && callback != null) {
                    callback.onResult(code, message, data);
                }
            }
        });
    }
}
