/*
 * Holds only a bank name, which is null when the value is absent.
 */
package com.fenvoro.provider.bean;

public class CheckBankBean {

    private String bank_name;

    public String getBank_name() {
        return bank_name;
    }
}
