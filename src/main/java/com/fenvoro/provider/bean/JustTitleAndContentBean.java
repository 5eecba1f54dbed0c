/*
 * Holds a title and a content string, both read-only through getters.
 */
package com.fenvoro.provider.bean;

public class JustTitleAndContentBean {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
