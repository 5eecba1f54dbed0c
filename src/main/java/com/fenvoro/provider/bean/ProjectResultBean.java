/*
 * Pairs before and after values for capacity, good rate and employ_num, plus a content text. Every
 * value is a String with pass-through accessors. Unlike several beans beside it, this class does
 * not implement Serializable.
 */
package com.fenvoro.provider.bean;

public class ProjectResultBean {

    /**
     * Each capacity value is split into separate _num and _unit strings, so a display combining
     * them must read both. Because all values are strings, any arithmetic such as a
     * before-to-after difference needs parsing that copes with null or non-numeric text.
     */
    private String before_capacity_unit;
    private String after_good_rate;
    private String after_capacity_num;
    private String before_capacity_num;
    private String content;
    private String before_good_rate;
    private String after_capacity_unit;
    private String after_employ_num;
    private String before_employ_num;

    public String getBefore_good_rate() {
        return before_good_rate;
    }

    public void setBefore_good_rate( String before_good_rate ) {
        this.before_good_rate = before_good_rate;
    }

    public String getAfter_capacity_num() {
        return after_capacity_num;
    }

    public void setAfter_capacity_num( String after_capacity_num ) {
        this.after_capacity_num = after_capacity_num;
    }

    public String getAfter_capacity_unit() {
        return after_capacity_unit;
    }

    public void setAfter_capacity_unit( String after_capacity_unit ) {
        this.after_capacity_unit = after_capacity_unit;
    }

    public String getAfter_employ_num() {
        return after_employ_num;
    }

    public void setAfter_employ_num( String after_employ_num ) {
        this.after_employ_num = after_employ_num;
    }

    public String getBefore_employ_num() {
        return before_employ_num;
    }

    public void setBefore_employ_num( String before_employ_num ) {
        this.before_employ_num = before_employ_num;
    }

    public String getBefore_capacity_unit() {
        return before_capacity_unit;
    }

    public void setBefore_capacity_unit(String before_capacity_unit) {
        this.before_capacity_unit = before_capacity_unit;
    }

    public String getAfter_good_rate() {
        return after_good_rate;
    }

    public void setAfter_good_rate(String after_good_rate) {
        this.after_good_rate = after_good_rate;
    }

    public String getBefore_capacity_num() {
        return before_capacity_num;
    }

    public void setBefore_capacity_num(String before_capacity_num) {
        this.before_capacity_num = before_capacity_num;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
