/*
 * Wraps one ServiceInfo record so it can be carried with Java serialization; the outer bean only
 * holds and exposes that record, both through a public field and through its getter and setter.
 * Every ServiceInfo value is kept as a String, numeric-looking ones included. Its getters return
 * fields exactly as stored, null included, so callers must test for null and parse numbers
 * themselves.
 */
package com.fenvoro.provider.bean;

import java.io.Serializable;
import java.util.List;

public class ShopServiceInfoBean implements Serializable {

    /**
     * This field is public as well as reachable through getService_info and setService_info, so
     * code can replace it directly without the setter; it stays null until assigned.
     */
    public ServiceInfo service_info;

    public ServiceInfo getService_info() {
        return service_info;
    }

    public void setService_info(ServiceInfo service_info) {
        this.service_info = service_info;
    }

    /**
     * Serializable like its parent, so serializing the outer bean also writes this nested record.
     * No serialVersionUID is declared, so the JVM computes one from the class shape, and changing
     * fields can make earlier serialized forms unreadable.
     */
    public static class ServiceInfo implements Serializable {

        private String shop_area;

        private String service_id;
        private String label_g;
        private String label_c;
        private String name;
        private String store_id;
        private String catid_2;
        private String catid_3;
        private String catid_4;
        private String image;
        /**
         * service_price, browse, success and the score fields are Strings. No getter here parses
         * them, so a malformed value is only caught where a caller converts it.
         */
        private String service_price;
        private String status;
        private String browse;
        private String success;
        private String score_a;
        private String score_s;
        private String score_q;
        private String score;
        /**
         * Written along with the rest of the record when it is serialized, so the list and each
         * PageInfoBean in it must be serializable, or writing fails with NotSerializableException.
         */
        private List<PageInfoBean> page_info;

        public String getShop_area() {
            return shop_area;
        }

        public void setShop_area(String shop_area) {
            this.shop_area = shop_area;
        }

        /**
         * Returns the stored list reference, or null if it was never set, with no copy made.
         */
        public List<PageInfoBean> getPage_info() {
            return page_info;
        }

        public void setPage_info(List<PageInfoBean> page_info) {
            this.page_info = page_info;
        }

        public String getService_id() {
            return service_id;
        }

        public void setService_id(String service_id) {
            this.service_id = service_id;
        }

        public String getLabel_g() {
            return label_g;
        }

        public void setLabel_g(String label_g) {
            this.label_g = label_g;
        }

        public String getLabel_c() {
            return label_c;
        }

        public void setLabel_c(String label_c) {
            this.label_c = label_c;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getCatid_2() {
            return catid_2;
        }

        public void setCatid_2(String catid_2) {
            this.catid_2 = catid_2;
        }

        public String getCatid_3() {
            return catid_3;
        }

        public void setCatid_3(String catid_3) {
            this.catid_3 = catid_3;
        }

        public String getCatid_4() {
            return catid_4;
        }

        public void setCatid_4(String catid_4) {
            this.catid_4 = catid_4;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getService_price() {
            return service_price;
        }

        public void setService_price(String service_price) {
            this.service_price = service_price;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getBrowse() {
            return browse;
        }

        public void setBrowse(String browse) {
            this.browse = browse;
        }

        public String getSuccess() {
            return success;
        }

        public void setSuccess(String success) {
            this.success = success;
        }

        public String getScore_a() {
            return score_a;
        }

        public void setScore_a(String score_a) {
            this.score_a = score_a;
        }

        public String getScore_s() {
            return score_s;
        }

        public void setScore_s(String score_s) {
            this.score_s = score_s;
        }

        public String getScore_q() {
            return score_q;
        }

        public void setScore_q(String score_q) {
            this.score_q = score_q;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

    }
}
