/*
 * Read-only company profile with name, logo, address, introduction, category, background, property
 * text, registration date, registered capital and staff size.
 */
package com.fenvoro.provider.bean;

public class CompanyFileBean {

    private String name;
    private String logo;
    private String address;
    private String brief_intro;
    private String cate2_name;
    private String company_background;
    private String ent_property_text;
    /**
     * Date, capital and staff size are kept as strings and each is null when missing, so any
     * parsing or arithmetic on them is left to callers.
     */
    private String register_date;
    private String registered_capital;
    private String staff_size;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getAddress() {
        return address;
    }

    public String getBrief_intro() {
        return brief_intro;
    }

    public String getCate2_name() {
        return cate2_name;
    }

    public String getCompany_background() {
        return company_background;
    }

    public String getEnt_property_text() {
        return ent_property_text;
    }

    public String getRegister_date() {
        return register_date;
    }

    public String getRegistered_capital() {
        return registered_capital;
    }

    public String getStaff_size() {
        return staff_size;
    }
}
