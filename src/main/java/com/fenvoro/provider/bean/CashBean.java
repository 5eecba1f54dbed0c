/*
 * Holds a list of cash entries whose amount, state and time are all strings as received. Nothing
 * here parses or checks them, and the list is null until filled.
 */
package com.fenvoro.provider.bean;

import java.util.List;

public class CashBean {

    private List<CashListBean> cash_list;

    public List<CashListBean> getCash_list() {
        return cash_list;
    }

    public static class CashListBean {

        private String amount;
        private String state;
        private String addtime;

        public String getAmount() {
            return amount;
        }

        public String getState() {
            return state;
        }

        public String getAddtime() {
            return addtime;
        }
    }
}
