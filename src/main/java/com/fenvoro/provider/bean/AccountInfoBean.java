/*
 * Holds two double amounts and three int values for an account, each with a plain getter and
 * setter. Nothing checks the values, so a field never set reads as 0 or 0.0.
 */
package com.fenvoro.provider.bean;

public class AccountInfoBean {
	/**
	 * money and money_block are doubles, so decimal amounts are stored as binary approximations.
	 */
	private double money;
	private double money_block;
	private int has_bank;
	private int has_bank_gong;
	private int validated;
	public double getMoney() {
		return money;
	}
	public void setMoney(double money) {
		this.money = money;
	}
	public double getMoney_block() {
		return money_block;
	}
	public void setMoney_block(double money_block) {
		this.money_block = money_block;
	}
	public int getHas_bank() {
		return has_bank;
	}
	public void setHas_bank(int has_bank) {
		this.has_bank = has_bank;
	}
	public int getHas_bank_gong() {
		return has_bank_gong;
	}
	public void setHas_bank_gong(int has_bank_gong) {
		this.has_bank_gong = has_bank_gong;
	}
	public int getValidated() {
		return validated;
	}
	public void setValidated(int validated) {
		this.validated = validated;
	}
}
