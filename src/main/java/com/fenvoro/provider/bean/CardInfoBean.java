/*
 * Serializable card profile with name, contact, company, position, skill and address text, two int
 * flags, and a three-level area given as ids and names. Callers can change the text fields, the
 * flags and the three area names. Address and the area ids have only getters, so they keep
 * whatever values the object was built with.
 */
package com.fenvoro.provider.bean;

import java.io.Serializable;

public class CardInfoBean implements Serializable {

    private String name;
    private String mobile;
    private String company;
    private String position;
    private String skill;
    private String address;
    /**
     * is_vip and validated are ints, not booleans, and read 0 until set.
     */
    private int is_vip;
    private int validated;
    /**
     * The three area ids have no setters. Changing a name with setArea_pname or its siblings
     * leaves the matching id unchanged, so ids and names can disagree after an edit.
     */
    private String area_pid;
    private String area_cid;
    private String area_aid;
    private String area_pname;
    private String area_cname;
    private String area_aname;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getSkill() {
        return skill;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public String getAddress() {
        return address;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getValidated() {
        return validated;
    }

    public void setValidated(int validated) {
        this.validated = validated;
    }

    public String getArea_pid() {
        return area_pid;
    }

    public String getArea_cid() {
        return area_cid;
    }

    public String getArea_aid() {
        return area_aid;
    }

    public String getArea_pname() {
        return area_pname;
    }

    public void setArea_pname(String area_pname) {
        this.area_pname = area_pname;
    }

    public String getArea_cname() {
        return area_cname;
    }

    public void setArea_cname(String area_cname) {
        this.area_cname = area_cname;
    }

    public String getArea_aname() {
        return area_aname;
    }

    public void setArea_aname(String area_aname) {
        this.area_aname = area_aname;
    }
}
