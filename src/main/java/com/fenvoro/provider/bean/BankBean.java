/*
 * Wraps a list of BankListBean card entries. Each entry holds card and bank text plus a boolean
 * selection flag that only setSelect changes. The list getter returns the stored reference, or
 * null when nothing was set, so callers must check it before iterating.
 */
package com.fenvoro.provider.bean;

import java.util.List;

public class BankBean {

    private List<BankListBean> bank_list;

    public List<BankListBean> getBank_list() {
        return bank_list;
    }

    public void setBank_list(List<BankListBean> bank_list) {
        this.bank_list = bank_list;
    }

    public static class BankListBean {
        private String bank_id;
        private String company;
        private String bank_addr;
        private String card_type_name;
        private String cardno;
        private String bank_code;
        private String bank;
        private String logo;
        private String background;
        private String background_nocircle;
        /**
         * Not filled from any other field: it starts false and changes only through setSelect, so
         * it can record a choice made on the list without touching the card data.
         */
        private boolean isSelect;

        /**
         * The accessor names are spelled nociecle while the field is background_nocircle. Code
         * that derives property names from accessors sees background_nociecle, and direct callers
         * must use these exact method names.
         */
        public String getBackground_nociecle() {
            return background_nocircle;
        }

        public void setBackground_nociecle(String background_nocircle) {
            this.background_nocircle = background_nocircle;
        }

        /**
         * Follows the boolean bean pattern, so the property reads as select through isSelect and
         * setSelect.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getBackground() {
            return background;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public String getBank_id() {
            return bank_id;
        }

        public void setBank_id(String bank_id) {
            this.bank_id = bank_id;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getCardno() {
            return cardno;
        }

        public void setCardno(String cardno) {
            this.cardno = cardno;
        }

        public String getBank_code() {
            return bank_code;
        }

        public void setBank_code(String bank_code) {
            this.bank_code = bank_code;
        }

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getCard_type_name() {
            return card_type_name;
        }

        public void setCard_type_name(String card_type_name) {
            this.card_type_name = card_type_name;
        }

        public String getBank_addr() {
            return bank_addr;
        }

        public void setBank_addr(String bank_addr) {
            this.bank_addr = bank_addr;
        }

    }
}
