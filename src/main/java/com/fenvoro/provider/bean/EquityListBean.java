/*
 * Equity summary made of an int left count, a time string and a list of change records. Each
 * record has a description, a change amount, a resulting count and an update time.
 */
package com.fenvoro.provider.bean;

import java.util.List;

public class EquityListBean {

    private int left;
    private String time;
    private List<ListBean> list;

    public int getLeft() {
        return left;
    }

    public String getTime() {
        return time;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String desc;
        /**
         * change_num and after_num read 0 when absent, which cannot be told apart from a real
         * zero.
         */
        private int change_num;
        private int after_num;
        private String updatetime;

        public String getDesc() {
            return desc;
        }

        public int getChange_num() {
            return change_num;
        }

        public int getAfter_num() {
            return after_num;
        }

        public String getUpdatetime() {
            return updatetime;
        }
    }
}
