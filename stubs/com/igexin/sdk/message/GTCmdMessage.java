package com.igexin.sdk.message;

import java.io.Serializable;

/** Stand-in for com.igexin.sdk (GeTui push SDK, vendor repository only): the result of a command such as bindAlias. */
public class GTCmdMessage implements Serializable {
    private final int action;

    public GTCmdMessage(int action) {
        this.action = action;
    }
}
