package com.igexin.sdk.message;

import java.io.Serializable;

/** Stand-in for com.igexin.sdk (GeTui push SDK, vendor repository only): a notification shown or clicked. */
public class GTNotificationMessage implements Serializable {
    private final String taskId;
    private final String messageId;
    private final String title;
    private final String content;

    public GTNotificationMessage(String taskId, String messageId, String title, String content) {
        this.taskId = taskId;
        this.messageId = messageId;
        this.title = title;
        this.content = content;
    }
}
