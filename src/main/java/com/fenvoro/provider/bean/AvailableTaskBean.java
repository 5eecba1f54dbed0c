/*
 * Carries a list of tasks, each with an id, a title and a select flag. Only the flag has a setter,
 * so id and title keep whatever values they arrived with.
 */
package com.fenvoro.provider.bean;

import java.util.List;

public class AvailableTaskBean {

    /**
     * Null until filled, so callers must check it before iterating.
     */
    private List<AvailableListBean> available_list;

    public List<AvailableListBean> getAvailable_list() {
        return available_list;
    }

    public static class AvailableListBean {

        private String task_id;
        private String title;
        private boolean select;

        public String getTask_id() {
            return task_id;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
