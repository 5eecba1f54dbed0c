/*
 * Implements the picker-view item interface, so a picker labels each node with fullName. Only
 * fullName has a setter, so it is the one value that code can replace after creation.
 */
package com.fenvoro.provider.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * One province, city or district; areas holds the next level down.
 */
public class AreaDateBean implements IPickerViewData {

    private String id;
    private String fullName;
    private List<AreaDateBean> areas;

    public String getId() {
        return id;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public List<AreaDateBean> getAreas() {
        return areas;
    }

    /**
     * The text a picker shows for this entry: the full name.
     */
    public String getPickerViewText() {
        return fullName;
    }
}
