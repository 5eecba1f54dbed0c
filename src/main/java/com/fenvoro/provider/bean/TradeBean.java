/*
 * Holds the trade_list entries. tp, money and addtime are all kept as strings, so any arithmetic
 * or date handling on them happens in the caller after parsing.
 */
package com.fenvoro.provider.bean;

import java.util.List;

public class TradeBean {

    private List<TradeListBean> trade_list;

    public List<TradeListBean> getTrade_list() {
        return trade_list;
    }

    public static class TradeListBean {

        private String tp;
        private String money;
        private String addtime;

        public String getTp() {
            return tp;
        }

        public String getMoney() {
            return money;
        }

        public String getAddtime() {
            return addtime;
        }
    }
}
