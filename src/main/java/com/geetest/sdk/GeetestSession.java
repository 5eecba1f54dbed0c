/*
 * A flow session that also carries a retry count.
 */
package com.geetest.sdk;

/**
 * The session GT3GeetestUtils.getGeetest starts; retries counts the retries.
 */
public class GeetestSession extends FlowSession {
    public int retries;

    public GeetestSession(int retries) {
        // The count is fixed at construction and can be changed later through the public field.
        this.retries = retries;
    }
}
