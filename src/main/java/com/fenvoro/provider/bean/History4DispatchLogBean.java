/*
 * Nested ListBean holds addtime and change strings and an int recommend_num. With only getters,
 * unset values read as null or 0.
 */
package com.fenvoro.provider.bean;

public class History4DispatchLogBean {

    public static class ListBean {

        private String addtime;
        private String change;
        private int recommend_num;

        public String getAddtime() {
            return addtime;
        }

        public String getChange() {
            return change;
        }

        public int getRecommend_num() {
            return recommend_num;
        }
    }
}
