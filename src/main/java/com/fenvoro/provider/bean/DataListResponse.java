/*
 * Holds a code, a message and a list of T, all settable. Because T is erased at runtime, a
 * deserializer must be given the full parameterized type to build the elements.
 */
package com.fenvoro.provider.bean;

import java.util.List;

/**
 * Wrapper for API calls whose data is a list of T.
 */
public class DataListResponse<T> {

    private int code;
    private String msg;
    /**
     * May be null whatever the code is.
     */
    private List<T> data;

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

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
