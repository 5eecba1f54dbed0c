/*
 * Describes one service with text fields, four nested category objects each holding an id and a
 * name, price and unit strings, an image, and case, area and tag names. Gson maps fields by name,
 * and the JSON key case is bound to caseX through SerializedName because case is a reserved word
 * in Java. Every accessor passes values through, so any of the four category objects can be null
 * and must be checked before reading its id or name.
 */
package com.fenvoro.provider.bean;

import com.google.gson.annotations.SerializedName;

public class SendServiceBean {

    private String id;
    /**
     * Gson reads and writes this field under the key "case". The Java field can be renamed freely
     * while the annotation stays, but without the annotation Gson would use the key caseX, and
     * values under case would no longer bind.
     */
    @SerializedName("case")
    private String caseX;
    private String name;
    private String describe;
    private String label;
    private String label_c;
    private String label_g;
    private String area;
    private String scene;
    private String unit;
    /**
     * Each level has its own class with level-numbered fields, catid_1 and cate_1_name through
     * catid_4 and cate_4_name. Gson therefore expects a nested object for each, whose keys carry
     * the matching number; a single shared class could not map all four.
     */
    private Catid1Bean catid_1;
    private Catid2Bean catid_2;
    private Catid3Bean catid_3;
    private Catid4Bean catid_4;
    private String price_unit;
    private String image;
    private String case_name;
    private String area_name;
    private String tag_name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel_c() {
        return label_c;
    }

    public void setLabel_c(String label_c) {
        this.label_c = label_c;
    }

    public String getLabel_g() {
        return label_g;
    }

    public void setLabel_g(String label_g) {
        this.label_g = label_g;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Catid1Bean getCatid_1() {
        return catid_1;
    }

    public void setCatid_1(Catid1Bean catid_1) {
        this.catid_1 = catid_1;
    }

    public Catid2Bean getCatid_2() {
        return catid_2;
    }

    public void setCatid_2(Catid2Bean catid_2) {
        this.catid_2 = catid_2;
    }

    public Catid3Bean getCatid_3() {
        return catid_3;
    }

    public void setCatid_3(Catid3Bean catid_3) {
        this.catid_3 = catid_3;
    }

    public Catid4Bean getCatid_4() {
        return catid_4;
    }

    public void setCatid_4(Catid4Bean catid_4) {
        this.catid_4 = catid_4;
    }

    public String getPrice_unit() {
        return price_unit;
    }

    public void setPrice_unit(String price_unit) {
        this.price_unit = price_unit;
    }

    /**
     * edit_describe is an int, so a missing value reads as 0 and cannot be told from an explicit
     * 0. service_price stays a raw string with no formatting added here, unlike the price getter
     * in OfflineListBean.
     */
    private String service_price;
    private int edit_describe;
    public String getService_price() {
        return service_price;
    }

    public void setService_price( String service_price ) {
        this.service_price = service_price;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCaseX() {
        return caseX;
    }

    public void setCaseX(String caseX) {
        this.caseX = caseX;
    }

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getCase_name() {
        return case_name;
    }

    public void setCase_name(String case_name) {
        this.case_name = case_name;
    }

    public int getEdit_describe() {
        return edit_describe;
    }

    public void setEdit_describe( int edit_describe ) {
        this.edit_describe = edit_describe;
    }

    /**
     * Static, so instances exist without an enclosing SendServiceBean and Gson can construct them
     * directly.
     */
    public static class Catid4Bean {

        /**
         * The id is held as a String, so comparing ids needs equals rather than ==.
         */
        private String catid_4;
        private String cate_4_name;

        public String getCatid_4() {
            return catid_4;
        }

        public void setCatid_4(String catid_4) {
            this.catid_4 = catid_4;
        }

        public String getCate_4_name() {
            return cate_4_name;
        }

        public void setCate_4_name(String cate_4_name) {
            this.cate_4_name = cate_4_name;
        }
    }

    /**
     * Same shape as Catid4Bean for the third level; its field names must keep the 3 to match the
     * keys.
     */
    public static class Catid3Bean {

        private String catid_3;
        private String cate_3_name;

        public String getCatid_3() {
            return catid_3;
        }

        public void setCatid_3(String catid_3) {
            this.catid_3 = catid_3;
        }

        public String getCate_3_name() {
            return cate_3_name;
        }

        public void setCate_3_name(String cate_3_name) {
            this.cate_3_name = cate_3_name;
        }
    }

    public static class Catid2Bean {

        private String catid_2;
        private String cate_2_name;

        public String getCatid_2() {
            return catid_2;
        }

        public void setCatid_2(String catid_2) {
            this.catid_2 = catid_2;
        }

        public String getCate_2_name() {
            return cate_2_name;
        }

        public void setCate_2_name(String cate_2_name) {
            this.cate_2_name = cate_2_name;
        }
    }

    public static class Catid1Bean {

        private String catid_1;
        private String cate_1_name;

        public String getCatid_1() {
            return catid_1;
        }

        public void setCatid_1(String catid_1) {
            this.catid_1 = catid_1;
        }

        public String getCate_1_name() {
            return cate_1_name;
        }

        public void setCate_1_name(String cate_1_name) {
            this.cate_1_name = cate_1_name;
        }
    }
}
