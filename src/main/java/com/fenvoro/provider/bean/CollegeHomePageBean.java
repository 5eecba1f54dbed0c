/*
 * Home page data for the college section, made of an ad block and a list of categories. Each ad
 * DataBean entry carries a file URL, a link, a target and a target id, and each category holds
 * child categories. Only the category classes are Serializable, so a ListBean with its children
 * can be passed where Serializable is needed while the ad data cannot.
 */
package com.fenvoro.provider.bean;

import java.io.Serializable;
import java.util.List;

public class CollegeHomePageBean {

    private AdBean ad;
    private List<ListBean> list;

    public AdBean getAd() {
        return ad;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class AdBean {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String file_url;
            private String url;
            private String target;
            private String target_id;

            public String getFile_url() {
                return file_url;
            }

            public String getUrl() {
                return url;
            }

            public String getTarget() {
                return target;
            }

            public String getTarget_id() {
                return target_id;
            }
        }
    }

    /**
     * Each ListBean is a parent category, and its child list is null when absent.
     */
    public static class ListBean implements Serializable {

        private int id;
        private String cate_name;
        private List<ChildBeanX> child;

        public int getId() {
            return id;
        }

        public String getCate_name() {
            return cate_name;
        }

        public List<ChildBeanX> getChild() {
            return child;
        }

        public static class ChildBeanX implements Serializable {

            private int id;
            private String cate_name;
            /**
             * Children have full setters, so they can also be built in code. select marks which
             * children are chosen and starts false.
             */
            private boolean select;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCate_name() {
                return cate_name;
            }

            public void setCate_name(String cate_name) {
                this.cate_name = cate_name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
