/*
 * Holds a count and a list of OfflineListBean.offlineBean entries, and also declares its own
 * nested offlineBean whose getters turn raw fields into display text. The list getter creates an
 * empty ArrayList on first use, so callers can read or add without a null check. In the nested
 * class several getters fall back when a field is null or empty: city falls back to province, each
 * category level falls back to the next lower-numbered one, and price becomes a fixed label or
 * gains a unit suffix.
 */
package com.fenvoro.provider.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CompanyProjectBean {

    /**
     * Kept apart from the list; it is not derived from offline_list.size() and can differ from it.
     */
    private int count;
    /**
     * The element type is OfflineListBean.offlineBean, which is not the nested offlineBean
     * declared below.
     */
    private List<OfflineListBean.offlineBean> offline_list;

    public List<OfflineListBean.offlineBean> getOffline_list() {
        // Stores a new empty list the first time, so the getter never returns null and items added
        // through the returned list stay in this bean. After setOffline_list(null), the next call
        // creates a fresh list.
        if (offline_list == null) {
            offline_list = new ArrayList<>();
        }
        return offline_list;
    }

    public void setOffline_list(List<OfflineListBean.offlineBean> offline_list) {
        this.offline_list = offline_list;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public static class offlineBean implements Serializable {

        private String pubtime;
        private int is_set_online_remind;// 是否设置在线提醒
        private int id;
        private int uid;
        private String oid;
        private int status;
        private String pic;
        private int urgent;
        private String title;
        private String price;
        private String detail;
        private String stime;
        private String etime;
        private String cate_name;
        private String cate1_name;
        private String cate2_name;
        private String cate3_name;
        private String cate4_name;
        private String area_name;
        private String province_str;
        private String city_str;
        private int join;
        private int showAll;
        private String ent_property_text;
        private int left_num;
        private String company_background;

        public String getPubtime() {
            return pubtime;
        }

        public void setPubtime(String pubtime) {
            this.pubtime = pubtime;
        }

        public String getCompany_background() {
            // Null becomes "" so callers can use the result without a null check;
            // getEnt_property_text follows the same rule.
            return company_background==null?"":company_background;
        }

        public void setCompany_background(String company_background) {
            this.company_background = company_background;
        }

        public int getLeft_num() {
            return left_num;
        }

        public void setLeft_num(int left_num) {
            this.left_num = left_num;
        }

        public String getEnt_property_text() {
            return ent_property_text==null?"":ent_property_text;
        }

        public void setEnt_property_text(String ent_property_text) {
            this.ent_property_text = ent_property_text;
        }

        /**
         * Returns display text, not the stored value. Null or exactly "0" gives 面议, and anything
         * else gets 元 appended, e.g. "1500" becomes "1500元". Values such as "0.00" or "" are not
         * matched, so "" yields just 元. Passing this result back into setPrice stores the suffixed
         * text, and the next call appends 元 again.
         */
        public String getPrice() {
            return price== null||"0".equals(price) ? "面议" : price + "元";
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getIs_set_online_remind() {
            return is_set_online_remind;
        }

        public void setIs_set_online_remind(int is_set_online_remind) {
            this.is_set_online_remind = is_set_online_remind;
        }

        /**
         * A null city falls back to getProvince_str(), which turns its own null into "". An empty
         * city string is returned as is, with no fallback.
         */
        public String getCity_str() {
            return city_str ==null?getProvince_str():city_str;
        }

        public void setCity_str(String city_str) {
            this.city_str = city_str;
        }

        public String getProvince_str() {
            return province_str==null?"":province_str;
        }

        public void setProvince_str(String province_str) {
            this.province_str = province_str;
        }

        /**
         * cate4_name through cate2_name each treat both null and "" as missing and recurse to the
         * next lower level. Example: cate4 "", cate3 null and cate2 "Design" return "Design".
         */
        public String getCate4_name() {
            return cate4_name==null|| "".equals(cate4_name)? getCate3_name() : cate4_name;
        }

        public void setCate4_name(String cate4_name) {
            this.cate4_name = cate4_name;
        }

        public String getCate3_name() {
            return cate3_name==null|| "".equals(cate3_name)?getCate2_name() : cate3_name;
        }

        public void setCate3_name(String cate3_name) {
            this.cate3_name = cate3_name;
        }

        public String getCate2_name() {
            return cate2_name==null|| "".equals(cate2_name)? getCate1_name(): cate2_name;
        }

        public void setCate2_name(String cate2_name) {
            this.cate2_name = cate2_name;
        }

        /**
         * End of the category chain: null becomes "", while an empty string passes through
         * unchanged.
         */
        public String getCate1_name() {
            return cate1_name==null?"":cate1_name;
        }

        public void setCate1_name(String cate1_name) {
            this.cate1_name = cate1_name;
        }

        public int getJoin() {
            return join;
        }

        public int getShowAll() {
            return showAll;
        }

        public void setShowAll(int showAll) {
            this.showAll = showAll;
        }

        /**
         * Returns the same int as getJoin(). Despite the is prefix it is not a boolean, so callers
         * compare the number themselves.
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
