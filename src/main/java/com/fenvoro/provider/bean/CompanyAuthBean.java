/*
 * Status code and reason text, with status reading 0 when absent.
 */
package com.fenvoro.provider.bean;

public class CompanyAuthBean {

    private int status;
    private String reason;

    public int getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }
}
