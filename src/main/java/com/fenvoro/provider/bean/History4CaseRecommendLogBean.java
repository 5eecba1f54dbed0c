/*
 * Nested listBean holds addtime and change strings and an int result. Only getters exist, so unset
 * values read as null or 0.
 */
package com.fenvoro.provider.bean;

public class History4CaseRecommendLogBean {

    public static class listBean {

        private String addtime;
        private String change;
        private int result;

        public String getAddtime() {
            return addtime;
        }

        public String getChange() {
            return change;
        }

        public int getResult() {
            return result;
        }
    }
}
