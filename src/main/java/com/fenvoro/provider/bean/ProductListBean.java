/*
 * Pairs a share_url string with a list of ListBean products. Each product carries an int id,
 * title, double unit_price, thumb and fail_reason.
 */
package com.fenvoro.provider.bean;

import java.util.List;

public class ProductListBean {

    private String share_url;
    private List<ListBean> list;

    public String getShare_url() {
        return share_url;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int id;
        private String title;
        /**
         * unit_price is a double, matching ProductDetailBean, so the same floating-point rounding
         * applies when shown.
         */
        private double unit_price;
        private String thumb;
        private String fail_reason;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public double getUnit_price() {
            return unit_price;
        }

        public String getThumb() {
            return thumb;
        }

        public String getFail_reason() {
            return fail_reason;
        }
    }
}
