/*
 * A page of read-only college items under data, each with an id, a title, an introduction, a
 * thumb, a category name and two counters.
 */
package com.fenvoro.provider.bean;

import java.util.List;

public class CollegeListBean {

    /**
     * Null when no data arrives.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String title;
        private String introduction;
        private String thumb;
        /**
         * The category name field here is catid_name, while Collect4CollegeBean uses cate_name, so
         * the two classes do not map the same key.
         */
        private String catid_name;
        private int browse;
        private int fake_collection;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getThumb() {
            return thumb;
        }

        public String getCatid_name() {
            return catid_name;
        }

        public int getBrowse() {
            return browse;
        }

        public int getFake_collection() {
            return fake_collection;
        }
    }
}
