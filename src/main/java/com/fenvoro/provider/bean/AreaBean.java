/*
 * A selectable area: an id and a name, plus a select flag that starts as false and is changed
 * through setSelect.
 */
package com.fenvoro.provider.bean;

public class AreaBean {

    private String id;
    private String name;
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
