/*
 * Named category with an int id, built only through its constructor. select is the one mutable
 * field and stays false until set.
 */
package com.fenvoro.provider.bean;

public class CustomCateListBean {

    private int id;
    private String name;
    private boolean select;

    public CustomCateListBean(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
