/*
 * Holds a file URL and an optional title, set through one of three constructors.
 */
package com.fenvoro.provider.bean;

public class PicAndVideoFileBean {

    private String fileUrl;
    private String title;

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Leaves both fields null until setFileUrl is called.
     */
    public PicAndVideoFileBean() {
    }

    /**
     * Sets only fileUrl, so getTitle returns null.
     */
    public PicAndVideoFileBean(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public PicAndVideoFileBean(String fileUrl, String title) {
        this.fileUrl = fileUrl;
        this.title = title;
    }
}
