/*
 * Holds a fixed title and a select flag that callers flip with setSelect; select starts false.
 */
package com.fenvoro.provider.bean;

public class OrderTopBean {

    private String title;
    private boolean select;

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
