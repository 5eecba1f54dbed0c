/*
 * One collected college item with an id, a title, an introduction, a thumb, a category name and
 * two int counters. The select flag is the only field with a setter.
 */
package com.fenvoro.provider.bean;

public class Collect4CollegeBean {

    private int id;
    private String title;
    private String introduction;
    private String thumb;
    private String cate_name;
    /**
     * browse and fake_collection are separate counters, and both read 0 when missing.
     */
    private int browse;
    private int fake_collection;
    private boolean select;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getThumb() {
        return thumb;
    }

    public String getCate_name() {
        return cate_name;
    }

    public int getBrowse() {
        return browse;
    }

    public int getFake_collection() {
        return fake_collection;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
