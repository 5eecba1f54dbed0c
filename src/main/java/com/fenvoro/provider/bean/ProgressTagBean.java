/*
 * Carries one tag: an id, tag_name, tag_type, pinyin, cid and three groups of title, keywords and
 * description text for task, service and shop, plus a boolean selection flag. Every accessor
 * passes its value through unchanged.
 */
package com.fenvoro.provider.bean;

import java.io.Serializable;

public class ProgressTagBean implements Serializable {
    private int id;
    /**
     * Because the boolean is named isSelect, its accessors are isSelect and setSelect. JavaBeans
     * introspection therefore sees a property called select, not isSelect. It defaults to false
     * for new instances, and since it is not transient it survives Java serialization with
     * whatever value it holds.
     */
    private boolean isSelect;
    private String tag_name;
    private int tag_type;
    private String pinyin;
    private int cid;
    /**
     * The task, service and shop groups each hold title, keywords and desc strings. None of their
     * getters replaces null, so callers must handle missing values themselves.
     */
    private String task_title;
    private String task_keywords;
    private String task_desc;
    private String service_title;
    private String service_keywords;
    private String service_desc;
    private String shop_title;
    private String shop_keywords;
    private String shop_desc;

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

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public int getTag_type() {
        return tag_type;
    }

    public void setTag_type(int tag_type) {
        this.tag_type = tag_type;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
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
}
