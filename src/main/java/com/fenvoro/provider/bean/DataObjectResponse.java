/*
 * Same shape as DataListResponse but with a single T. data may be null even when code and msg are
 * set, so callers check it before use, and T needs its full type at deserialization.
 */
package com.fenvoro.provider.bean;

/**
 * Wrapper that every API call returns: a status code, a message and one data object of type T.
 */
public class DataObjectResponse<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
