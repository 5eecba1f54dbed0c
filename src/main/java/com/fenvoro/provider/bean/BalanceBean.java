/*
 * Holds a list of balance entries, each a type code plus money, balance, reason and time. The four
 * texts are kept as strings exactly as received, and there are no setters.
 */
package com.fenvoro.provider.bean;

import java.util.List;

public class BalanceBean {

    /**
     * Stays null when the value is absent, so callers must treat null and an empty list as
     * separate cases.
     */
    private List<BalanceListBean> balance_list;

    public List<BalanceListBean> getBalance_list() {
        return balance_list;
    }

    public static class BalanceListBean {

        private int type;
        private String money;
        private String balance;
        private String reason;
        private String addtime;

        public int getType() {
            return type;
        }

        public String getMoney() {
            return money;
        }

        public String getBalance() {
            return balance;
        }

        public String getReason() {
            return reason;
        }

        public String getAddtime() {
            return addtime;
        }
    }
}
