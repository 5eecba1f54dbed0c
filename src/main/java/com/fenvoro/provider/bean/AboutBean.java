/*
 * Carries contact numbers, six text fields whose names contain proctol, two string lists and a
 * list of VipParamBean entries, each behind a plain getter and setter. Nothing here validates,
 * copies or defaults a value, so every getter returns exactly what was last set, or null for an
 * unset field. The outer class and its nested VipParamBean both implement Serializable, so a whole
 * instance, including its vip_param list, can go through Java serialization together.
 */
package com.fenvoro.provider.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding, removing
 * or retyping a field changes it, and copies serialized earlier then fail to read back with
 * InvalidClassException.
 */
public class AboutBean implements Serializable {

    private String telephone;
    private String mobile;
    private String user_proctol;
    private String service_proctol;
    private String refund_proctola;
    private String register_proctol;
    private String offline_proctol;
    private String case_proctol;
    /**
     * vip_details and vip_details_new are independent fields, and setting one never changes the
     * other. The getters hand out the stored list itself, so this bean sees any change a caller
     * makes to it.
     */
    private List<String> vip_details;
    private List<String> vip_details_new;
    /**
     * Serializing this bean with a non-empty vip_param also writes each VipParamBean, so that
     * nested class must implement Serializable too. The List object itself must also be
     * serializable.
     */
    private List<VipParamBean> vip_param;

    public List<String> getVip_details_new() {
        return vip_details_new;
    }

    public void setVip_details_new(List<String> vip_details_new) {
        this.vip_details_new = vip_details_new;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUser_proctol() {
        return user_proctol;
    }

    public void setUser_proctol(String user_proctol) {
        this.user_proctol = user_proctol;
    }

    public String getService_proctol() {
        return service_proctol;
    }

    public void setService_proctol(String service_proctol) {
        this.service_proctol = service_proctol;
    }

    public String getRefund_proctola() {
        return refund_proctola;
    }

    public void setRefund_proctola(String refund_proctola) {
        this.refund_proctola = refund_proctola;
    }

    public String getRegister_proctol() {
        return register_proctol;
    }

    public void setRegister_proctol(String register_proctol) {
        this.register_proctol = register_proctol;
    }

    public String getOffline_proctol() {
        return offline_proctol;
    }

    public void setOffline_proctol(String offline_proctol) {
        this.offline_proctol = offline_proctol;
    }

    public String getCase_proctol() {
        return case_proctol;
    }

    public void setCase_proctol(String case_proctol) {
        this.case_proctol = case_proctol;
    }

    public List<String> getVip_details() {
        return vip_details;
    }

    public void setVip_details(List<String> vip_details) {
        this.vip_details = vip_details;
    }

    public List<VipParamBean> getVip_param() {
        return vip_param;
    }

    public void setVip_param(List<VipParamBean> vip_param) {
        this.vip_param = vip_param;
    }

    public static class VipParamBean implements Serializable {

        private String vip_name;
        /**
         * Stored as a whole int that reads as 0 when never set; no unit or text is added here.
         */
        private int price;

        public String getVip_name() {
            return vip_name;
        }

        public void setVip_name(String vip_name) {
            this.vip_name = vip_name;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }
    }
}
