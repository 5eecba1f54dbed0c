/*
 * Code and message pair, with code reading 0 when absent.
 */
package com.fenvoro.provider.bean;

public class GeeTestDialogResultBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
