/*
 * Tag with an int id and a name. selected is an int that the caller sets, not a boolean, and it
 * reads 0 until set.
 */
package com.fenvoro.provider.bean;

public class CareTagBean {

    private int id;
    private String name;
    private int selected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
