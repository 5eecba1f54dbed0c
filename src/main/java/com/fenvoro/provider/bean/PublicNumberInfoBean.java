/*
 * Holds one binding between real_number and private_number, with a type, obj_id, a bindtime string
 * and an int bind_during_time. Every accessor passes values through unchanged, so null strings and
 * zero ints come back as they were set or left.
 */
package com.fenvoro.provider.bean;

public class PublicNumberInfoBean {
    private int bind_during_time;
    private int type;
    private String real_number;
    private String private_number;
    private int obj_id;
    /**
     * Kept as a plain string and never parsed here, so its format is whatever was assigned.
     */
    private String bindtime;

    public int getBind_during_time() {
        return bind_during_time;
    }

    public void setBind_during_time(int bind_during_time) {
        this.bind_during_time = bind_during_time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getReal_number() {
        return real_number;
    }

    public void setReal_number(String real_number) {
        this.real_number = real_number;
    }

    public String getPrivate_number() {
        return private_number;
    }

    public void setPrivate_number(String private_number) {
        this.private_number = private_number;
    }

    public int getObj_id() {
        return obj_id;
    }

    public void setObj_id(int obj_id) {
        this.obj_id = obj_id;
    }

    public String getBindtime() {
        return bindtime;
    }

    public void setBindtime(String bindtime) {
        this.bindtime = bindtime;
    }
}
