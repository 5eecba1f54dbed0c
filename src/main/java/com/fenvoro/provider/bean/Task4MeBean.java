/*
 * Holds one task's values: int id and mode, plus string fields for title, price_text, linkman,
 * mobile, pname, pubtime and name_c1 through name_c4, all getter-only.
 */
package com.fenvoro.provider.bean;

public class Task4MeBean {

    private int id;
    private String title;
    /**
     * price_text is kept as given; nothing here parses it as a number.
     */
    private String price_text;
    private String linkman;
    private String mobile;
    private String pname;
    private String pubtime;
    private String name_c1;
    private String name_c2;
    private String name_c3;
    private String name_c4;
    /**
     * id and mode are ints, so an unset value reads as 0, which callers cannot tell apart from a
     * real 0.
     */
    private int mode;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice_text() {
        return price_text;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPname() {
        return pname;
    }

    public String getPubtime() {
        return pubtime;
    }

    public String getName_c1() {
        return name_c1;
    }

    public String getName_c2() {
        return name_c2;
    }

    public String getName_c3() {
        return name_c3;
    }

    public String getName_c4() {
        return name_c4;
    }

    public int getMode() {
        return mode;
    }
}
