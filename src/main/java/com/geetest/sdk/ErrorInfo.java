/*
 * Pairs an error code with its description for a DialogState and formats the two for display and
 * logs.
 */
package com.geetest.sdk;

/**
 * An error code with its description, carried by a DialogState.
 */
public class ErrorInfo {
    public String errorCode;
    public String errorDesc;

    public ErrorInfo(String errorCode, String errorDesc) {
        this.errorCode = errorCode;
        this.errorDesc = errorDesc;
    }

    public String getErrorDetail() {
        // For code "206" and description "offline" this returns "offline(206)"; null fields print
        // as "null".
        return errorDesc + "(" + errorCode + ")";
    }

    @Override
    public String toString() {
        return "ErrorInfo{errorCode='" + errorCode + "', errorDesc='" + errorDesc + "'}";
    }
}
