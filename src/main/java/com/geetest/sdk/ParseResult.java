/*
 * Mutable pair of a message and parsed data; both fields are public and may be reassigned after
 * construction.
 */
package com.geetest.sdk;

/**
 * What ApiRequest.parse fills in: a message and the parsed data.
 */
public class ParseResult<M, D> {
    public M message;
    public D data;

    public ParseResult(M message, D data) {
        this.message = message;
        this.data = data;
    }
}
