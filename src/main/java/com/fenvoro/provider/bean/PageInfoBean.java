/*
 * Holds a name and a content string, read through getters only.
 */
package com.fenvoro.provider.bean;

public class PageInfoBean {

    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
