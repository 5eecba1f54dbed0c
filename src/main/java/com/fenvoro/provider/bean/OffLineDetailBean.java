/*
 * Describes one offline entry in detail: flat string and int fields, a list of AttachBean files
 * and a nested OfflineLogInfoBean, all read through getters only. Nothing in the class assigns a
 * field, so values come from outside and unset ones keep their defaults.
 */
package com.fenvoro.provider.bean;

import java.util.List;

public class OffLineDetailBean {

    private String oid;
    private String title;
    private String detail;
    private String price;
    /**
     * urgent, status, left_num and the other int fields default to 0, so a missing value looks the
     * same as a real 0 to callers.
     */
    private int urgent;
    private String otime;
    private int status;
    private int left_num;
    private String pic;
    private String cate2_name;
    private String related_products;
    private String province_name;
    private String hold_areas_name;
    private String special_requirements;
    /**
     * getAttach returns this list itself, or null when none was set; callers iterating it must
     * check for null first.
     */
    private List<AttachBean> attach;
    private int join;
    /**
     * offlineLogInfo is null when absent, so calls like getOfflineLogInfo().getStatus() need a
     * null check.
     */
    private OfflineLogInfoBean offlineLogInfo;
    private String ent_property_text;
    private String company_background;
    private int apply_num;
    private int docking_num;
    private int is_company_hide;
    private String offline_company_id;
    private String offline_company_name;

    public String getOid() {
        return oid;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public String getPrice() {
        return price;
    }

    public int getUrgent() {
        return urgent;
    }

    public String getOtime() {
        return otime;
    }

    public int getStatus() {
        return status;
    }

    public int getLeft_num() {
        return left_num;
    }

    public String getPic() {
        return pic;
    }

    public String getCate2_name() {
        return cate2_name;
    }

    public String getRelated_products() {
        return related_products;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getHold_areas_name() {
        return hold_areas_name;
    }

    public String getSpecial_requirements() {
        return special_requirements;
    }

    public List<AttachBean> getAttach() {
        return attach;
    }

    public int getJoin() {
        return join;
    }

    public OfflineLogInfoBean getOfflineLogInfo() {
        return offlineLogInfo;
    }

    public String getEnt_property_text() {
        return ent_property_text;
    }

    public String getCompany_background() {
        return company_background;
    }

    public int getApply_num() {
        return apply_num;
    }

    public int getDocking_num() {
        return docking_num;
    }

    public int getIs_company_hide() {
        return is_company_hide;
    }

    public String getOffline_company_id() {
        return offline_company_id;
    }

    public String getOffline_company_name() {
        return offline_company_name;
    }

    /**
     * One attached file: a file_url string and an int file_type, read back unchanged.
     */
    public static class AttachBean {

        private String file_url;
        private int file_type;

        public String getFile_url() {
            return file_url;
        }

        public int getFile_type() {
            return file_type;
        }
    }

    /**
     * Its status is separate from the outer status field; the two are never compared or synced
     * here.
     */
    public static class OfflineLogInfoBean {

        private int status;
        /**
         * appointment_time is a long, so it holds values beyond the int range used elsewhere in
         * this class.
         */
        private long appointment_time;

        public int getStatus() {
            return status;
        }

        public long getAppointment_time() {
            return appointment_time;
        }
    }
}
