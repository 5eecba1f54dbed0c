/*
 * Holds an identity-check result: a status string and an InfoBean with a person's real name, ID
 * card number and two ID pictures, plus a company name, license number and license picture.
 * Everything is read through getters only, and info stays null until it is filled.
 */
package com.fenvoro.provider.bean;

public class AuthenInfoBean {

    private String status;
    private InfoBean info;

    public String getStatus() {
        return status;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private String realname;
        private String id_card;
        private String id_pic;
        private String id_pic_back;
        private String company;
        private String licen_num;
        private String licen_pic;

        public String getRealname() {
            return realname;
        }

        public String getId_card() {
            return id_card;
        }

        public String getId_pic() {
            return id_pic;
        }

        public String getId_pic_back() {
            return id_pic_back;
        }

        public String getCompany() {
            return company;
        }

        public String getLicen_num() {
            return licen_num;
        }

        public String getLicen_pic() {
            return licen_pic;
        }
    }
}
