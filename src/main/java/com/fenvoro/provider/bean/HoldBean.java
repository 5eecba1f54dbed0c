/*
 * Nested HoldListBean carries one listing's ten values, read through getters only. Nothing in the
 * class writes them, so they must be filled from outside.
 */
package com.fenvoro.provider.bean;

public class HoldBean {

    public static class HoldListBean {

        private String title;
        /**
         * price and date stay plain strings; no parsing or formatting happens here.
         */
        private String price;
        private String linkman;
        private String cate_name;
        private String area_name;
        private String date;
        private String mobile;
        /**
         * mode and is_company are ints, so an absent value reads as 0 and cannot be told apart
         * from a real 0.
         */
        private int mode;
        private String status;
        private int is_company;

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getCate_name() {
            return cate_name;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getDate() {
            return date;
        }

        public String getMobile() {
            return mobile;
        }

        public int getMode() {
            return mode;
        }

        public String getStatus() {
            return status;
        }

        public int getIs_company() {
            return is_company;
        }
    }
}
