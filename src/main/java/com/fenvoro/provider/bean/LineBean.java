/*
 * Holds linkman and mobile strings, exposed only through getters.
 */
package com.fenvoro.provider.bean;

public class LineBean {

    private String linkman;
    private String mobile;

    public String getLinkman() {
        return linkman;
    }

    public String getMobile() {
        return mobile;
    }
}
