package com.igexin.sdk.message;

import java.io.Serializable;

/** Stand-in for com.igexin.sdk (GeTui push SDK, vendor repository only): a pass-through message and its payload. */
public class GTTransmitMessage implements Serializable {
    private final String taskId;
    private final String messageId;
    private final byte[] payload;

    public GTTransmitMessage(String taskId, String messageId, byte[] payload) {
        this.taskId = taskId;
        this.messageId = messageId;
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
