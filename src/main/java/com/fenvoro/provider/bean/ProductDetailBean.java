/*
 * Holds one product's detail as getter-only fields: a String id, an int status, a double
 * unit_price, and string fields from title through share_url.
 */
package com.fenvoro.provider.bean;

public class ProductDetailBean {

    private String id;
    private int status;
    private String title;
    private String thumb;
    private String label;
    /**
     * unit_price is a double, so it is binary floating point: a value such as 0.1 is stored
     * approximately, and formatting or summing it can show rounding.
     */
    private double unit_price;
    private String province_text;
    private String city_text;
    /**
     * supply_total and measuring_unit are separate strings; nothing here joins or parses them.
     */
    private String supply_total;
    private String measuring_unit;
    private String deadline;
    private String logistics;
    private String content;
    private String attribute;
    private String share_url;

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getLabel() {
        return label;
    }

    public double getUnit_price() {
        return unit_price;
    }

    public String getProvince_text() {
        return province_text;
    }

    public String getCity_text() {
        return city_text;
    }

    public String getSupply_total() {
        return supply_total;
    }

    public String getMeasuring_unit() {
        return measuring_unit;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getLogistics() {
        return logistics;
    }

    public String getContent() {
        return content;
    }

    public String getAttribute() {
        return attribute;
    }

    public String getShare_url() {
        return share_url;
    }
}
