/*
 * Groups the two parties and the contract of one agreement. BuyerBean holds an ID card number, a
 * license number and a validated string, and SellerBean repeats those fields. ContractBean holds
 * the contract's text fields, a contract URL and lists of integers, stages and attachments. The
 * outer class is not Serializable while its three parts are, so only the parts can be written with
 * Java serialization.
 */
package com.fenvoro.provider.bean;

import java.io.Serializable;
import java.util.List;

public class AgettmentBean {

    /**
     * All three start as null and change through the setters below.
     */
    private BuyerBean buyer;
    private SellerBean seller;
    private ContractBean contract;

    public BuyerBean getBuyer() {
        return buyer;
    }

    public void setBuyer(BuyerBean buyer) {
        this.buyer = buyer;
    }

    public SellerBean getSeller() {
        return seller;
    }

    public void setSeller(SellerBean seller) {
        this.seller = seller;
    }

    public ContractBean getContract() {
        return contract;
    }

    public void setContract(ContractBean contract) {
        this.contract = contract;
    }

    /**
     * Getters only: other code cannot set these fields except through reflection.
     */
    public static class BuyerBean implements Serializable {

        private String id_card;
        private String licen_num;
        private String validated;

        public String getId_card() {
            return id_card;
        }

        public String getLicen_num() {
            return licen_num;
        }

        public String getValidated() {
            return validated;
        }
    }

    /** The other party: the same fields as BuyerBean. */
    public static class SellerBean extends BuyerBean {
    }

    public static class ContractBean implements Serializable {

        private String party_a;
        private String party_b;
        private String kernel;
        private String standard;
        private String method;
        private String qualified;
        private String property;
        private String after_period;
        private String ext_duty;
        private String contract_url;
        private List<Integer> judge;
        /**
         * Writing a ContractBean with Java serialization also writes every StageBean and
         * AttachBean in these lists, so both element types must stay Serializable.
         */
        private List<StageBean> stage;
        private List<AttachBean> attach;

        public String getParty_a() {
            return party_a;
        }

        public String getParty_b() {
            return party_b;
        }

        public String getKernel() {
            return kernel;
        }

        public String getStandard() {
            return standard;
        }

        public String getMethod() {
            return method;
        }

        public String getQualified() {
            return qualified;
        }

        public String getProperty() {
            return property;
        }

        public String getAfter_period() {
            return after_period;
        }

        public String getExt_duty() {
            return ext_duty;
        }

        public String getContract_url() {
            return contract_url;
        }

        public List<Integer> getJudge() {
            return judge;
        }

        public List<StageBean> getStage() {
            return stage;
        }

        public List<AttachBean> getAttach() {
            return attach;
        }
    }
}
