/*
 * Wraps a single BankBean.BankListBean, which stays null if unset.
 */
package com.fenvoro.provider.bean;

public class BankInfoBean {

    private BankBean.BankListBean bank_info;

    public BankBean.BankListBean getBank_info() {
        return bank_info;
    }
}
