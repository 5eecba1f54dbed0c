/*
 * Holds one inquiry's detail: an int type, text and contact strings, int createtime and
 * updatetime, and two optional nested objects, product_info and case_info. All of these are read
 * through getters only.
 */
package com.fenvoro.provider.bean;

public class ShopInquiryDetailBean {

    /**
     * type defaults to 0 when unset; nothing here checks it against which nested object is filled.
     */
    private int type;
    private String title;
    private String send_name;
    private int createtime;
    private int updatetime;
    private String target_text;
    private String content;
    private String link_name;
    private String link_phone;
    private String link_company;
    /**
     * product_info and case_info are independent fields, so either or both may be null; check
     * before calling getters on them.
     */
    private ProductInfoBean product_info;
    private CaseInfoBean case_info;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getSend_name() {
        return send_name;
    }

    public int getCreatetime() {
        return createtime;
    }

    public int getUpdatetime() {
        return updatetime;
    }

    public String getTarget_text() {
        return target_text;
    }

    public String getContent() {
        return content;
    }

    public String getLink_name() {
        return link_name;
    }

    public String getLink_phone() {
        return link_phone;
    }

    public String getLink_company() {
        return link_company;
    }

    public ProductInfoBean getProduct_info() {
        return product_info;
    }

    public CaseInfoBean getCase_info() {
        return case_info;
    }

    /**
     * ProductInfoBean carries an int id, title, thumb and double unit_price, the same shape as a
     * ProductListBean entry minus fail_reason.
     */
    public static class ProductInfoBean {

        private int id;
        private String title;
        private String thumb;
        private double unit_price;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public double getUnit_price() {
            return unit_price;
        }
    }

    /**
     * CaseInfoBean carries an int id plus title, video and name_c2 strings, all read-only.
     */
    public static class CaseInfoBean {

        private int id;
        private String title;
        private String video;
        private String name_c2;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getVideo() {
            return video;
        }

        public String getName_c2() {
            return name_c2;
        }
    }
}
