/*
 * Holds a user's profile as plain fields with getters and setters, plus two nested holders:
 * OrderCountBean for five order counters and DataBean for the entries of the auth list. Some
 * getters replace null with a default (an empty string, or a fresh empty list in getAuth), so
 * their callers can skip null checks, while the other getters return the stored value as it is.
 * The channal and catid_1 properties are coupled: setCatid_1 writes both fields, and both getters
 * read only channal, turning "0" into "2".
 */
package com.fenvoro.provider.bean;

import java.util.ArrayList;
import java.util.List;

public class UserBean {

    private String id;
    private String username;
    /**
     * Int flags and counters in this class start at 0 when never set, so a stored 0 cannot be told
     * apart from a value that was never supplied.
     */
    private int is_paidan;
    private String mobile;
    private String prefer;
    private String avatar;
    private int validated;
    private String email;
    private String nickname;
    private int vali_per;
    private int vali_com;
    private String vali_status_name;
    /**
     * May stay null, because getOrder_count returns it unchanged; callers must check it before
     * reading any count.
     */
    private OrderCountBean order_count;
    private int is_newuser;
    private int untake_order_num;
    private String token;
    private String channal;
    /**
     * Written only by setCatid_1; getCatid_1 reads channal rather than this field, so this value
     * is never returned by any getter shown.
     */
    private String catid_1;
    /**
     * Written by both setCatid4Care and setCatid4CareTag, which have the same effect, so whichever
     * runs last wins.
     */
    private String catid4Care;
    private String level;
    private String cooperative_name;
    private String cooperative_phone;
    private String pname;
    private String aname;
    private String cname;
    private int status;
    private String area_pid;
    private String area_aid;
    private String area_cid;
    private int is_full;
    private int level_value;
    private String address;
    private int gender;
    private String alias4GeTui;
    private String company;
    private String truename;
    private int rz_status;
    private String rz_reason;
    /**
     * Null until setAuth is called.
     */
    private List<DataBean> auth;
    private String rz_licen_pic;
    private int shop;
    public String getAlias4GeTui() {
        return alias4GeTui;
    }

    public List<DataBean> getAuth() {
        // When auth is null, each call returns a new empty list that is not stored, so items added
        // to that list are lost; once setAuth has run, the caller gets the stored list itself.
        return auth == null ? new ArrayList<>() : auth;
    }

    public void setAuth(List<DataBean> auth) {
        this.auth = auth;
    }

    public String getRz_licen_pic() {
        // Same null-to-empty-string pattern as getRz_reason, the cooperative getters, getPname,
        // getAname, getCname and getUsername, so these never hand null to string callers.
        return rz_licen_pic == null ? "" : rz_licen_pic;
    }

    public void setRz_licen_pic(String rz_licen_pic) {
        this.rz_licen_pic = rz_licen_pic;
    }

    public int getShop() {
        return shop;
    }

    public void setShop(int shop) {
        this.shop = shop;
    }

    public String getRz_reason() {
        return rz_reason == null ? "" : rz_reason;
    }

    public void setRz_reason(String rz_reason) {
        this.rz_reason = rz_reason;
    }

    public int getLevel_value() {
        return level_value;
    }

    public void setLevel_value(int level_value) {
        this.level_value = level_value;
    }

    public String getCooperative_name() {
        return cooperative_name == null ? "" : cooperative_name;
    }

    public void setCooperative_name(String cooperative_name) {
        this.cooperative_name = cooperative_name;
    }

    public String getCooperative_phone() {
        return cooperative_phone == null ? "" : cooperative_phone;
    }

    public void setCooperative_phone(String cooperative_phone) {
        this.cooperative_phone = cooperative_phone;
    }

    public int getIs_paidan() {
        return is_paidan;
    }

    public void setIs_paidan(int is_paidan) {
        this.is_paidan = is_paidan;
    }

    public int getRz_status() {
        return rz_status;
    }

    public void setRz_status(int rz_status) {
        this.rz_status = rz_status;
    }

    public String getPname() {
        return pname == null ? "" : pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getCname() {
        return cname == null ? "" : cname;
    }

    public String getAname() {
        return aname == null ? "" : aname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setAname(String aname) {
        this.aname = aname;
    }

    public int getIs_full() {
        return is_full;
    }

    public void setIs_full(int is_full) {
        this.is_full = is_full;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setAlias4GeTui(String alias4GeTui) {
        this.alias4GeTui = alias4GeTui;
    }

    public String getAddress() {
        // Unlike getPname and similar getters, this one returns null when the field is unset, as
        // do the area, company, truename, mobile, email and other plain getters.
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getArea_pid() {
        return area_pid;
    }

    public void setArea_pid(String area_pid) {
        this.area_pid = area_pid;
    }

    public String getArea_aid() {
        return area_aid;
    }

    public void setArea_aid(String area_aid) {
        this.area_aid = area_aid;
    }

    public String getArea_cid() {
        return area_cid;
    }

    public void setArea_cid(String area_cid) {
        this.area_cid = area_cid;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public void setCatid4Care(String catid4Care) {
        this.catid4Care = catid4Care;
    }

    public String getCatid4Care() {
        return catid4Care;
    }

    /**
     * Same effect as setCatid4Care; both assign catid4Care.
     */
    public void setCatid4CareTag(String catid4Care) {
        this.catid4Care = catid4Care;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getUntake_order_num() {
        return untake_order_num;
    }

    public void setUntake_order_num(int untake_order_num) {
        this.untake_order_num = untake_order_num;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username == null ? "" : username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPrefer() {
        return prefer;
    }

    public void setPrefer(String prefer) {
        this.prefer = prefer;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getValidated() {
        return validated;
    }

    public void setValidated(int validated) {
        this.validated = validated;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getVali_per() {
        return vali_per;
    }

    public void setVali_per(int vali_per) {
        this.vali_per = vali_per;
    }

    public int getVali_com() {
        return vali_com;
    }

    public void setVali_com(int vali_com) {
        this.vali_com = vali_com;
    }

    public String getVali_status_name() {
        return vali_status_name;
    }

    public void setVali_status_name(String vali_status_name) {
        this.vali_status_name = vali_status_name;
    }

    public OrderCountBean getOrder_count() {
        return order_count;
    }

    public void setOrder_count(OrderCountBean order_count) {
        this.order_count = order_count;
    }

    public int getIs_newuser() {
        return is_newuser;
    }

    public void setIs_newuser(int is_newuser) {
        this.is_newuser = is_newuser;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getChannal() {
        // Checks "0" first, which is null-safe because "0".equals(null) is false, then replaces
        // null with "". Traces: "0" gives "2", null gives "", "5" gives "5".
        return "0".equals(channal) ? "2" : channal == null ? "" : channal;
    }

    public void setChannal(String channal) {
        this.channal = channal;
    }

    public String getCatid_1() {
        // Returns exactly what getChannal returns and ignores the catid_1 field. For example,
        // after setCatid_1("0") both getters give "2"; after a later setChannal("3") on its own,
        // this gives "3" while catid_1 keeps its earlier value.
        return "0".equals(channal) ? "2" : channal == null ? "" : channal;
    }

    public void setCatid_1(String catid_1) {
        this.catid_1 = catid_1;
        // Copying into channal makes getChannal and getCatid_1 reflect this call; a later
        // setChannal overrides what both of them report.
        this.channal = catid_1;
    }

    /**
     * Five independent counters that start at 0; the setters do no validation, so any int,
     * including a negative one, is stored as given.
     */
    public static class OrderCountBean {

        private int operate;
        private int refund;
        private int evalue;
        private int waiting;
        private int unsign;

        public int getWaiting() {
            return waiting;
        }

        public void setWaiting(int waiting) {
            this.waiting = waiting;
        }

        public int getUnsign() {
            return unsign;
        }

        public void setUnsign(int unsign) {
            this.unsign = unsign;
        }

        public int getOperate() {
            return operate;
        }

        public void setOperate(int operate) {
            this.operate = operate;
        }

        public int getEvalue() {
            return evalue;
        }

        public void setEvalue(int evalue) {
            this.evalue = evalue;
        }

        public int getRefund() {
            return refund;
        }

        public void setRefund(int refund) {
            this.refund = refund;
        }
    }

    /**
     * Element type of the auth list. total_num, used_num and left_num are stored separately, and
     * left_num is not computed from the other two, so they agree only if the source that fills
     * them keeps them consistent. Nothing checks that useful_start_time comes before
     * useful_end_time.
     */
    public static class DataBean {

        private int id;
        private String name;
        private String auth_code;
        private String unit;
        private int total_num;
        private int used_num;
        private int left_num;
        private int useful_start_time;
        private int useful_end_time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAuth_code() {
            return auth_code;
        }

        public void setAuth_code(String auth_code) {
            this.auth_code = auth_code;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public int getTotal_num() {
            return total_num;
        }

        public void setTotal_num(int total_num) {
            this.total_num = total_num;
        }

        public int getUsed_num() {
            return used_num;
        }

        public void setUsed_num(int used_num) {
            this.used_num = used_num;
        }

        public int getLeft_num() {
            return left_num;
        }

        public void setLeft_num(int left_num) {
            this.left_num = left_num;
        }

        public int getUseful_start_time() {
            return useful_start_time;
        }

        public void setUseful_start_time(int useful_start_time) {
            this.useful_start_time = useful_start_time;
        }

        public int getUseful_end_time() {
            return useful_end_time;
        }

        public void setUseful_end_time(int useful_end_time) {
            this.useful_end_time = useful_end_time;
        }
    }
}
