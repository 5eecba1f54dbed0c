/*
 * Wraps tag_list, a list of TabBean tags, each with id, cate_name, tp and a select flag.
 */
package com.fenvoro.provider.bean;

import java.util.List;

public class ServiceLabelBean {

    private List<TabBean> tag_list;

    public List<TabBean> getTag_list() {
        return tag_list;
    }

    public static class TabBean {

        private String id;
        private String cate_name;
        /**
         * tp has a getter but no setter, while id, cate_name and select can be changed in place.
         */
        private String tp;
        /**
         * select starts false, so every tag begins unselected.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCate_name() {
            return cate_name;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }

        public String getTp() {
            return tp;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
