/*
 * Holds a list of entries, each a flat set of fields with getters and setters. The list getter
 * creates an empty list on first call when none was set, so callers can iterate over it or add to
 * it without a null check. Several getters in the nested entry type replace null or blank values:
 * category names fall back level by level from the fourth to the first, the city falls back to the
 * province, and the price is turned into display text. Both types implement Serializable, so any
 * field added later must itself be serializable or transient.
 */
package com.fenvoro.provider.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OfflineListBean implements Serializable {

    /**
     * Stays null until the setter or the getter assigns it. Setting it back to null brings the
     * lazy empty list back on the next get.
     */
    private List<offlineBean> offline_list;

    /**
     * Returns the stored list itself, not a copy, so items added through the result stay in this
     * object. A list created here is stored, so repeated calls return the same instance.
     */
    public List<offlineBean> getOffline_list() {
        if(offline_list == null){
            offline_list = new ArrayList<>();
        }
        return offline_list;
    }

    public void setOffline_list(List<offlineBean> offline_list) {
        this.offline_list = offline_list;
    }

    /**
     * One entry of the list. Its raw fields hold whatever was assigned, while some getters derive
     * display values from them.
     */
    public static class offlineBean implements Serializable{
        private String oid;
        private int id;
        private int uid;
        private String pic;
        private int urgent;
        private String detail;
        private String title;
        private int status;
        private String etime;
        private String stime;
        private String pubtime;
        private String cate_name;
        private String area_name;
        private int showAll;
        private String cate1_name;
        private String cate2_name;
        private String cate3_name;
        private String cate4_name;
        private String province_str;
        private String city_str;
        private int join;
        private int is_set_online_remind;
        private String price;
        private int left_num;
        private String ent_property_text;
        private String company_background;

        public String getPubtime() {
            return pubtime;
        }

        public void setPubtime( String pubtime ) {
            this.pubtime = pubtime;
        }

        public String getCompany_background() {
            return company_background == null?"":company_background;
        }

        public void setCompany_background( String company_background ) {
            this.company_background = company_background;
        }

        public int getLeft_num() {
            return left_num;
        }

        public void setLeft_num( int left_num ) {
            this.left_num = left_num;
        }

        public String getEnt_property_text() {
            return ent_property_text ==null? "": ent_property_text;
        }

        public void setEnt_property_text( String ent_property_text ) {
            this.ent_property_text = ent_property_text;
        }

        public String getPrice() {
            // Turns the stored price into display text. Null and the exact string "0" both give
            // 面议, and any other value gets 元 appended, so "150" gives "150元". Only "0" counts as
            // zero here, so "0.00" gives "0.00元" and "" gives "元". The raw stored value cannot be
            // read back through this getter.
            return (price!=null && !"0".equals( price ))? price + "元" : "面议";
        }

        public void setPrice( String price ) {
            this.price = price;
        }

        public int getIs_set_online_remind() {
            return is_set_online_remind;
        }

        public void setIs_set_online_remind( int is_set_online_remind ) {
            this.is_set_online_remind = is_set_online_remind;
        }

        public String getCity_str() {
            // A null city falls back to getProvince_str, which yields "" for a null province, so
            // this never returns null. An empty city string is returned as it is and is not
            // replaced.
            return city_str == null? getProvince_str() : city_str ;
        }

        public void setCity_str( String city_str ) {
            this.city_str = city_str;
        }

        public String getProvince_str() {
            return province_str == null?"":province_str;
        }

        public void setProvince_str( String province_str ) {
            this.province_str = province_str;
        }

        public String getCate4_name() {
            // Walks down the category levels. A null or empty fourth-level name defers to
            // getCate3_name, which defers to level two and then level one. With only cate1_name
            // set to "A", all four getters return "A". Level one ends the chain and gives "" for
            // null.
            return (cate4_name != null && !"".equals( cate4_name ))?cate4_name: getCate3_name();
        }

        public void setCate4_name( String cate4_name ) {
            this.cate4_name = cate4_name;
        }

        public String getCate3_name() {
            return (cate3_name != null && !"".equals( cate3_name ))?cate3_name: getCate2_name();
        }

        public void setCate3_name( String cate3_name ) {
            this.cate3_name = cate3_name;
        }

        public String getCate2_name() {
            return (cate2_name != null && !"".equals( cate2_name ))?cate2_name: getCate1_name();
        }

        public void setCate2_name( String cate2_name ) {
            this.cate2_name = cate2_name;
        }

        public String getCate1_name() {
            return cate1_name == null?"":cate1_name;
        }

        public void setCate1_name( String cate1_name ) {
            this.cate1_name = cate1_name;
        }

        public int getJoin() {
            return join;
        }

        public int getShowAll() {
            return showAll;
        }

        public void setShowAll( int showAll ) {
            this.showAll = showAll;
        }

        /**
         * Returns the same join field as getJoin, as an int despite the is prefix.
         */
        public int isJoin() {
            return join;
        }

        public void setJoin(int join) {
            this.join = join;
        }

        public String getOid() {
            return oid;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public int getUrgent() {
            return urgent;
        }

        public void setUrgent(int urgent) {
            this.urgent = urgent;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getEtime() {
            return etime;
        }

        public void setEtime(String etime) {
            this.etime = etime;
        }

        public String getStime() {
            return stime;
        }

        public void setStime(String stime) {
            this.stime = stime;
        }

        public String getCate_name() {
            return cate_name;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }
    }
}
