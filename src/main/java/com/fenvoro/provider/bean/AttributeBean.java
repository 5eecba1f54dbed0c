/*
 * A name-value pair tagged with an int type; there are no setters, so all three values are fixed
 * by the constructor.
 */
package com.fenvoro.provider.bean;

public class AttributeBean {

    private int type;
    private String name;
    private String value;

    public AttributeBean(int type, String name, String value) {
        this.type = type;
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
