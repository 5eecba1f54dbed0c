/*
 * value and text are public and mutable while getValue returns value, so a direct write to the
 * field changes what the getter reports.
 */
package com.fenvoro.provider.bean;

/**
 * One entry of a dropdown list: the shown text, an id to preselect by, and the value reported on
 * selection. suffix, when set, is appended to the text in the list only.
 */
public class DropdownItemObject {

    public int id;
    public String text;
    public String value;
    private String suffix;

    /**
     * The constructor takes text before id, unlike the field order, so argument order matters: new
     * DropdownItemObject("A", 3, "a") gives id 3.
     */
    public DropdownItemObject(String text, int id, String value) {
        this.text = text;
        this.id = id;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public String getSuffix() {
        return suffix;
    }
}
