/*
 * Single-method callback, so callers can pass an anonymous class, as SessionRequestExecutor does
 * when it wraps one callback in another.
 */
package com.geetest.sdk;

/**
 * Receives the outcome of one request: the result code, a message and the parsed data.
 */
public interface ResultCallback<T> {
    void onResult(int code, String message, T data);
}
