/*
 * Adapts one request and its callback into a Runnable: run calls executor.performRequest on
 * whatever thread runs the task, so the threading comes from where the task is submitted.
 */
package com.geetest.sdk;

/**
 * Runs one request of a RequestExecutor on a worker thread.
 */
public class RequestTask<T> implements Runnable {
    public final RequestExecutor executor;
    public final ApiRequest<T> request;
    public final ResultCallback<T> callback;

    public RequestTask(RequestExecutor executor, ApiRequest<T> request, ResultCallback<T> callback) {
        this.executor = executor;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        executor.performRequest(request, callback);
    }
}
