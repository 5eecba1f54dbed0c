/*
 * Holds an int type, an int count with two text descriptions, a boolean flag and a member_auth_id
 * string, each through plain accessors with no defaults or checks. Unset fields read as 0, false
 * or null.
 */
package com.fenvoro.provider.bean;

public class EquityCountBean {

    //会员身份
    private int equityType;
    /**
     * Boolean bean naming makes this the sameCase property, read with isSameCase() and written
     * with setSameCase().
     */
    private boolean isSameCase;
    //可创建文件数
    private int equityCount;
    //可创建文件数文字余额
    private String countDes;
    //余额提示
    private String equityDes;
    private String member_auth_id;

    public String getMember_auth_id() {
        return member_auth_id;
    }

    public void setMember_auth_id(String member_auth_id) {
        this.member_auth_id = member_auth_id;
    }

    public int getEquityType() {
        return equityType;
    }

    public void setEquityType(int equityType) {
        this.equityType = equityType;
    }

    public boolean isSameCase() {
        return isSameCase;
    }

    public void setSameCase(boolean sameCase) {
        isSameCase = sameCase;
    }

    public int getEquityCount() {
        return equityCount;
    }

    public void setEquityCount(int equityCount) {
        this.equityCount = equityCount;
    }

    public String getCountDes() {
        return countDes;
    }

    public void setCountDes(String countDes) {
        this.countDes = countDes;
    }

    public String getEquityDes() {
        return equityDes;
    }

    public void setEquityDes(String equityDes) {
        this.equityDes = equityDes;
    }
}
