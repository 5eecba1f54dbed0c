/*
 * Carries the collected tasks as a list of TaskListBean entries. Each entry has an int id, text
 * fields such as title, price text, area, contact and publish time, and a select flag.
 */
package com.fenvoro.provider.bean;

import java.util.List;

public class Collect4TaskBean {

    /**
     * This field is camelCase taskList, unlike the snake_case names elsewhere, so the incoming key
     * must match that spelling. It is null when absent.
     */
    private List<TaskListBean> taskList;

    public List<TaskListBean> getTaskList() {
        return taskList;
    }

    public static class TaskListBean {

        private int id;
        private String title;
        private String name_c1;
        private String price_text;
        private String area_name;
        private String linkman;
        private String mobile;
        private String pubtime;
        /**
         * select is the only writable field and starts false.
         */
        private boolean select;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getName_c1() {
            return name_c1;
        }

        public String getPrice_text() {
            return price_text;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPubtime() {
            return pubtime;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
