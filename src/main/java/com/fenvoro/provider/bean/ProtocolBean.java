/*
 * Holds the zhuxiao_app text, two customer service contact strings, seven agreement texts and four
 * vip lists. Every agreement getter and getZhuxiao_app turn null into "", so their results can be
 * shown without a check. getTelephone, getMobile and three of the four list getters return the raw
 * value and may give null. Only getVip_header has a null fallback among the lists.
 */
package com.fenvoro.provider.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProtocolBean implements Serializable {
    private String zhuxiao_app; //注销
    private String telephone; //客服电话
    private String mobile;//客服手机
    /**
     * 用户服务协议
     */
    private String user_proctol_app;
    /**
     * 服务商服务协议
     */
    private String service_proctol_app;
    /**
     * 退款协议
     */
    private String refund_proctola_app;
    /**
     * 注册协议
     */
    private String register_proctol_app;
    /**
     * 报名截稿协议
     */
    private String offline_proctol_app;
    /**
     * 案例素材使用协议
     */
    private String case_proctol_app;
    /**
     * 用户隐私协议
     */
    private String user_privacy_proctol_app;
    /**
     * The four vip lists are stored independently, and nothing here checks that their sizes match.
     * Code that reads them by a shared index must check each list's size.
     */
    private List<String> vip_level;
    private List<String> vip_details;
    private List<String> vip_price;
    private List<String> vip_header;

    public String getZhuxiao_app() {
        // Empty and null both come back as "", so callers cannot tell an unset value from an empty
        // one.
        return zhuxiao_app== null? "": zhuxiao_app;
    }

    public void setZhuxiao_app( String zhuxiao_app ) {
        this.zhuxiao_app = zhuxiao_app;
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

    public String getUser_proctol_app() {
        return user_proctol_app==null?"":user_proctol_app;
    }

    public void setUser_proctol_app(String user_proctol_app) {
        this.user_proctol_app = user_proctol_app;
    }

    public String getService_proctol_app() {
        return service_proctol_app==null?"":service_proctol_app;
    }

    public void setService_proctol_app(String service_proctol_app) {
        this.service_proctol_app = service_proctol_app;
    }

    public String getRefund_proctola_app() {
        return refund_proctola_app==null?"":refund_proctola_app;
    }

    public void setRefund_proctola_app(String refund_proctola_app) {
        this.refund_proctola_app = refund_proctola_app;
    }

    public String getRegister_proctol_app() {
        return register_proctol_app==null?"":register_proctol_app;
    }

    public void setRegister_proctol_app(String register_proctol_app) {
        this.register_proctol_app = register_proctol_app;
    }

    public String getOffline_proctol_app() {
        return offline_proctol_app==null?"":offline_proctol_app;
    }

    public void setOffline_proctol_app(String offline_proctol_app) {
        this.offline_proctol_app = offline_proctol_app;
    }

    public String getCase_proctol_app() {
        return case_proctol_app==null?"":case_proctol_app;
    }

    public void setCase_proctol_app(String case_proctol_app) {
        this.case_proctol_app = case_proctol_app;
    }

    public String getUser_privacy_proctol_app() {
        return user_privacy_proctol_app==null?"":user_privacy_proctol_app;
    }

    public void setUser_privacy_proctol_app( String user_privacy_proctol_app ) {
        this.user_privacy_proctol_app = user_privacy_proctol_app;
    }

    public List<String> getVip_level() {
        return vip_level;
    }

    public void setVip_level(List<String> vip_level) {
        this.vip_level = vip_level;
    }

    public List<String> getVip_details() {
        return vip_details;
    }

    public void setVip_details(List<String> vip_details) {
        this.vip_details = vip_details;
    }

    public List<String> getVip_price() {
        return vip_price;
    }

    public void setVip_price(List<String> vip_price) {
        this.vip_price = vip_price;
    }

    public List<String> getVip_header() {
        // A null vip_header yields a new empty list on each call, and that list is not stored, so
        // items added to it are lost. Once a list is set, the stored list itself is returned.
        return vip_header==null? new ArrayList<String>() :vip_header;
    }

    public void setVip_header(List<String> vip_header) {
        this.vip_header = vip_header;
    }
}
