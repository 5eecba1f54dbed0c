/*
 * Plain holder of an id, a title, a status and a need_prefer value.
 */
package com.fenvoro.provider.bean;

public class BaseBean {

    private String id;
    private String title;
    private int status;
    private int need_prefer;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * status is a primitive int behind Integer accessors. getStatus boxes it, and setStatus(null)
     * throws NullPointerException when it unboxes.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public int getNeed_prefer() {
        return need_prefer;
    }
}
