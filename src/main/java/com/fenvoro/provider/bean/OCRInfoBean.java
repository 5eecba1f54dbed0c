/*
 * Holds three strings, company, legal_repre and licen_num, read through getters; none is checked
 * or trimmed here.
 */
package com.fenvoro.provider.bean;

public class OCRInfoBean {

    private String company;
    private String legal_repre;
    private String licen_num;

    public String getCompany() {
        return company;
    }

    public String getLegal_repre() {
        return legal_repre;
    }

    public String getLicen_num() {
        return licen_num;
    }
}
