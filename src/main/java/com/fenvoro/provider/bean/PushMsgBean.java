/*
 * Holds one pushed message's fields, read through getters only.
 */
package com.fenvoro.provider.bean;

import java.io.Serializable;

/**
 * Implements Serializable with no serialVersionUID, so the JVM derives one from the class shape.
 * Adding or removing fields makes earlier serialized forms fail to load.
 */
public class PushMsgBean implements Serializable {

    private String type;
    private int unread_num;
    private String msg_id;
    private String target;
    private String target_id;
    private String title;
    private String content;

    public String getType() {
        return type;
    }

    public int getUnread_num() {
        return unread_num;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public String getTarget() {
        return target;
    }

    public String getTarget_id() {
        return target_id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
