/*
 * Nested ListBean holds four getter-only strings; any field left unset reads as null.
 */
package com.fenvoro.provider.bean;

public class History4FreeJoinLogBean {

    public static class ListBean {

        private String edittime;
        private String type_name;
        private String change;
        private String result;

        public String getEdittime() {
            return edittime;
        }

        public String getType_name() {
            return type_name;
        }

        public String getChange() {
            return change;
        }

        /**
         * result is a String here, unlike the int result of the sibling log beans.
         */
        public String getResult() {
            return result;
        }
    }
}
