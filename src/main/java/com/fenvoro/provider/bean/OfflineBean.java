/*
 * Wraps a list of ListBean entries, each with pic, title, province_str, otime, ent_property_text
 * and company_background strings, all getter-only.
 */
package com.fenvoro.provider.bean;

import java.util.List;

public class OfflineBean {

    private List<ListBean> list;

    /**
     * Returns the list itself, or null when none was set, so an empty list and a missing one
     * differ for callers.
     */
    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String pic;
        private String title;
        private String province_str;
        private String otime;
        private String ent_property_text;
        private String company_background;

        public String getPic() {
            return pic;
        }

        public String getTitle() {
            return title;
        }

        public String getProvince_str() {
            return province_str;
        }

        public String getOtime() {
            return otime;
        }

        public String getEnt_property_text() {
            return ent_property_text;
        }

        public String getCompany_background() {
            return company_background;
        }
    }
}
