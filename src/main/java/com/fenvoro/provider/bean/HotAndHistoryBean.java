/*
 * Wraps a data object whose DataBean holds two lists: hot_kw as plain strings and history_kw as
 * HistoryBean id and keyword pairs.
 */
package com.fenvoro.provider.bean;

import java.util.List;

public class HotAndHistoryBean {

    private DataBean data;

    /**
     * Returns null when data was never set, so check it before reaching the lists.
     */
    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<String> hot_kw;
        private List<HistoryBean> history_kw;

        public List<String> getHot_kw() {
            return hot_kw;
        }

        public List<HistoryBean> getHistory_kw() {
            return history_kw;
        }
    }

    public static class HistoryBean {

        private String id;
        private String keyword;

        public String getId() {
            return id;
        }

        public String getKeyword() {
            return keyword;
        }
    }
}
