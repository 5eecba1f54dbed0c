/*
 * Wraps a list of ListBean inquiries, each with an int id, title, link_name and int createtime and
 * updatetime.
 */
package com.fenvoro.provider.bean;

import java.util.List;

public class ShopInquiryBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int id;
        private String title;
        private String link_name;
        /**
         * createtime and updatetime are ints, so they read 0 when unset and cannot hold values
         * above 2147483647.
         */
        private int createtime;
        private int updatetime;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getLink_name() {
            return link_name;
        }

        public int getCreatetime() {
            return createtime;
        }

        public int getUpdatetime() {
            return updatetime;
        }
    }
}
