/*
 * Holds one category entry: two ints, id and pid, a name, a pinyin string, three groups of title,
 * keywords and description text, a selection flag and a child list. All accessors are plain, so
 * unset strings and the list read as null, the ints as 0 and the flag as false.
 */
package com.fenvoro.provider.bean;

import java.util.List;

public class IndustryBean {

    /**
     * Not tied to any other field: it changes only through setSelect, and boolean bean naming
     * makes the property select.
     */
    private boolean isSelect;
    private String cate_name;
    /**
     * pid and id are independent ints; nothing here links one entry to another through them.
     */
    private int pid;
    private int id;
    private String shop_desc;
    private String service_title;
    private String service_keywords;
    private String task_title;
    private String service_desc;
    private String shop_title;
    private String pinyin;
    private String task_keywords;
    private String task_desc;
    private String shop_keywords;
    /**
     * Typed List<?>, so elements come out as Object and callers must cast them. Nothing but null
     * can be added through this type, and setChild accepts a list of any element type.
     */
    private List<?> child;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getTask_title() {
        return task_title;
    }

    public void setTask_title(String task_title) {
        this.task_title = task_title;
    }

    public String getTask_keywords() {
        return task_keywords;
    }

    public void setTask_keywords(String task_keywords) {
        this.task_keywords = task_keywords;
    }

    public String getTask_desc() {
        return task_desc;
    }

    public void setTask_desc(String task_desc) {
        this.task_desc = task_desc;
    }

    public String getService_title() {
        return service_title;
    }

    public void setService_title(String service_title) {
        this.service_title = service_title;
    }

    public String getService_keywords() {
        return service_keywords;
    }

    public void setService_keywords(String service_keywords) {
        this.service_keywords = service_keywords;
    }

    public String getService_desc() {
        return service_desc;
    }

    public void setService_desc(String service_desc) {
        this.service_desc = service_desc;
    }

    public String getShop_title() {
        return shop_title;
    }

    public void setShop_title(String shop_title) {
        this.shop_title = shop_title;
    }

    public String getShop_keywords() {
        return shop_keywords;
    }

    public void setShop_keywords(String shop_keywords) {
        this.shop_keywords = shop_keywords;
    }

    public String getShop_desc() {
        return shop_desc;
    }

    public void setShop_desc(String shop_desc) {
        this.shop_desc = shop_desc;
    }

    /**
     * Returns the stored list itself, so the caller shares it and sees any changes made to it
     * elsewhere.
     */
    public List<?> getChild() {
        return child;
    }

    public void setChild(List<?> child) {
        this.child = child;
    }
}
