/*
 * Wraps the task summaries read from a response's task_list key. Each TaskList carries fewer
 * fields than TaskBean, and it holds linkman and mobile directly rather than inside a buyer
 * object.
 */
package com.fenvoro.provider.bean;

import java.util.List;

public class TaskListBean {

    /**
     * Null when the key is absent, because nothing here defaults it to an empty list.
     */
    private List<TaskList> task_list;

    public List<TaskList> getTask_list() {
        return task_list;
    }

    public static class TaskList {

        private String id;
        private String title;
        private String price_text;
        private String linkman;
        private String mobile;
        private String last_cate_name;
        private String area_name;
        /**
         * fresh_time is an int, so it reads 0 when the key is missing.
         */
        private int fresh_time;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice_text() {
            return price_text;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getMobile() {
            return mobile;
        }

        public String getLast_cate_name() {
            return last_cate_name;
        }

        public String getArea_name() {
            return area_name;
        }

        public int getFresh_time() {
            return fresh_time;
        }
    }
}
