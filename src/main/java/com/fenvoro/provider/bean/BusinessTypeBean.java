/*
 * Pairs an int business type and a display name with a selection flag that starts false.
 */
package com.fenvoro.provider.bean;

public class BusinessTypeBean {
    private int businessType;
    private String name;
    private boolean isSelect;

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businesstype) {
        this.businessType = businesstype;
    }

    /**
     * This is the only constructor and it needs both values, so the class has no no-argument
     * constructor.
     */
    public BusinessTypeBean(int id, String name) {
        this.businessType = id;
        this.name = name;
    }

    /**
     * Never returns null: an unset name comes back as an empty string.
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getSelectBusinessType() {
        return isSelect;
    }

    public void setSelectBusinessType(boolean select) {
        this.isSelect = select;
    }


}
