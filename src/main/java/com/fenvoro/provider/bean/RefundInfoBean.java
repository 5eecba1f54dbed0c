/*
 * Records one refund: reason and buyer_content, seller_content with seller_time and seller_money,
 * refund_money, addtime, endtime and an int status. Ids and amounts are strings, so comparing or
 * summing them needs parsing. No accessor handles null.
 */
package com.fenvoro.provider.bean;

public class RefundInfoBean {
    private String id;
    private String sid;
    private String reason;
    private String buyer_content;
    private String addtime;
    private String endtime;
    private String seller_content;
    private String seller_time;
    /**
     * seller_money and refund_money are separate strings, and nothing here relates them. Any check
     * between the two amounts must parse both.
     */
    private String seller_money;
    private String refund_money; //退款金额
    /**
     * Defaults to 0 when never set, so an explicit 0 cannot be told apart from a missing value.
     */
    private int status;


    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSeller_time() {
        return seller_time;
    }

    public void setSeller_time(String seller_time) {
        this.seller_time = seller_time;
    }

    public String getSeller_content() {
        return seller_content;
    }

    public void setSeller_content(String seller_content) {
        this.seller_content = seller_content;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getSeller_money() {
        return seller_money;
    }

    public void setSeller_money(String seller_money) {
        this.seller_money = seller_money;
    }

    public String getRefund_money() {
        return refund_money;
    }

    public void setRefund_money(String refund_money) {
        this.refund_money = refund_money;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getBuyer_content() {
        return buyer_content;
    }

    public void setBuyer_content(String buyer_content) {
        this.buyer_content = buyer_content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
