/*
 * Holds one shop's profile: ids, names, counts, scores, location strings and two nested lists,
 * auth and caseRewardInfo. The class and both element types implement Serializable. Every field is
 * read through a getter only, with no setters or constructors beyond the default.
 */
package com.fenvoro.provider.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so changing fields here or in the nested classes changes the
 * derived id and breaks loading of earlier serialized copies.
 */
public class ShopBean implements Serializable {

    private String id;
    private String name;
    private String status;
    private String licen_pic;
    private String logo_full;
    private String browse;
    /**
     * fans, is_rich, is_validate and level_value are ints, so unset values read 0. browse and
     * case_count are strings and need parsing before use as numbers.
     */
    private int fans;
    private String share_url;
    private String label;
    private String case_count;
    private String company_describe;
    private int is_rich;
    private int is_validate;
    private int level_value;
    private String pattern_name;
    private String contact;
    private String tel;
    private String province;
    private String pname;
    private String city;
    private String cname;
    private String area;
    private String aname;
    private String address;
    /**
     * score, score_a, score_s and score_q are strings, so comparing them directly compares text:
     * "10" sorts before "9".
     */
    private String score;
    private String score_a;
    private String score_s;
    private String score_q;
    /**
     * slideshow_pics is one string, not a list; nothing here splits it.
     */
    private String slideshow_pics;
    /**
     * Serializing a ShopBean writes every element of these two lists too, which is why AuthBean
     * and CaseRewardInfoBean both implement Serializable.
     */
    private List<AuthBean> auth;
    private List<CaseRewardInfoBean> caseRewardInfo;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getLicen_pic() {
        return licen_pic;
    }

    public String getLogo_full() {
        return logo_full;
    }

    public String getBrowse() {
        return browse;
    }

    public int getFans() {
        return fans;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getLabel() {
        return label;
    }

    public String getCase_count() {
        return case_count;
    }

    public String getCompany_describe() {
        return company_describe;
    }

    public int getIs_rich() {
        return is_rich;
    }

    public int getIs_validate() {
        return is_validate;
    }

    public int getLevel_value() {
        return level_value;
    }

    public String getPattern_name() {
        return pattern_name;
    }

    public String getContact() {
        return contact;
    }

    public String getTel() {
        return tel;
    }

    public String getProvince() {
        return province;
    }

    public String getPname() {
        return pname;
    }

    public String getCity() {
        return city;
    }

    public String getCname() {
        return cname;
    }

    public String getArea() {
        return area;
    }

    public String getAname() {
        return aname;
    }

    public String getAddress() {
        return address;
    }

    public String getScore() {
        return score;
    }

    public String getScore_a() {
        return score_a;
    }

    public String getScore_s() {
        return score_s;
    }

    public String getScore_q() {
        return score_q;
    }

    public String getSlideshow_pics() {
        return slideshow_pics;
    }

    public List<AuthBean> getAuth() {
        return auth;
    }

    public List<CaseRewardInfoBean> getCaseRewardInfo() {
        return caseRewardInfo;
    }

    /**
     * Each AuthBean pairs an id, auth_code, name and unit with used_num and left_num counts.
     * Nothing here checks or derives one count from the other.
     */
    public static class AuthBean implements Serializable {

        private String id;
        private String auth_code;
        private String name;
        private String unit;
        private int used_num;
        private int left_num;

        public String getId() {
            return id;
        }

        public String getAuth_code() {
            return auth_code;
        }

        public String getName() {
            return name;
        }

        public String getUnit() {
            return unit;
        }

        public int getUsed_num() {
            return used_num;
        }

        public int getLeft_num() {
            return left_num;
        }
    }

    /**
     * CaseRewardInfoBean holds auth_code, auth_name and auth_unit with needCaseNum and rewardNum
     * ints, stored as given with no computation between them.
     */
    public static class CaseRewardInfoBean implements Serializable {

        private String auth_code;
        private String auth_name;
        private String auth_unit;
        private int needCaseNum;
        private int rewardNum;

        public String getAuth_code() {
            return auth_code;
        }

        public String getAuth_name() {
            return auth_name;
        }

        public String getAuth_unit() {
            return auth_unit;
        }

        public int getNeedCaseNum() {
            return needCaseNum;
        }

        public int getRewardNum() {
            return rewardNum;
        }
    }
}
