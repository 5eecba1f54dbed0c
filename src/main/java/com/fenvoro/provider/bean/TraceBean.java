/*
 * Carries text, plan and status values for one entry: titles, descriptions and times, a plan name,
 * step and amount, and int status codes. All getters return fields as stored, so String fields can
 * be null and numeric ones default to 0 or 0.0. No field is derived from another, and no method
 * depends on a call order.
 */
package com.fenvoro.provider.bean;

public class TraceBean {

    private String title;
    private String showDes;
    /**
     * showDesStatus, plan_status and joinJudge are plain ints returned unchanged; nothing here
     * checks their range.
     */
    private int showDesStatus;
    /**
     * isTitle is a boolean separate from the String title; its accessors are isTitle() and
     * setTitle(boolean), which overloads setTitle(String).
     */
    private boolean isTitle;
    private String plan_name;
    private String plan_step;
    /**
     * Held as a double, so amounts are binary floating point; a value such as 0.1 is not stored
     * exactly, and sums can carry rounding error.
     */
    private double plan_money;
    private int step;
    private String stage_time;
    private int plan_status;
    private int joinJudge;
    private String titleDes;
    private String titleTime;
    private String period;
    private String secondTitleDes;
    private int freeJoinNum;
    private String des;

    public int getFreeJoinNum() {
        return freeJoinNum;
    }

    public void setFreeJoinNum(int freeJoinNum) {
        this.freeJoinNum = freeJoinNum;
    }


    public String getSecondTitleDes() {
        return secondTitleDes;
    }

    public void setSecondTitleDes(String secondTitleDes) {
        this.secondTitleDes = secondTitleDes;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getStage_time() {
        return stage_time;
    }

    public void setStage_time(String stage_time) {
        this.stage_time = stage_time;
    }

    public int getPlan_status() {
        return plan_status;
    }

    public void setPlan_status(int plan_status) {
        this.plan_status = plan_status;
    }

    public int getShowDesStatus() {
        return showDesStatus;
    }

    public void setShowDesStatus(int showDesStatus) {
        this.showDesStatus = showDesStatus;
    }

    public String getShowDes() {
        return showDes;
    }

    public void setShowDes(String showDes) {
        this.showDes = showDes;
    }

    public String getTitleDes() {
        return titleDes;
    }

    public void setTitleDes(String titleDes) {
        this.titleDes = titleDes;
    }

    public String getTitleTime() {
        return titleTime;
    }

    public void setTitleTime(String titleTime) {
        this.titleTime = titleTime;
    }

    public boolean isTitle() {
        return isTitle;
    }

    /**
     * Writes isTitle, not title. A boolean argument selects this overload and a String selects the
     * one below, so setTitle(true) leaves the title text untouched.
     */
    public void setTitle(boolean title) {
        isTitle = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public String getPlan_name() {
        return plan_name;
    }

    public void setPlan_name(String plan_name) {
        this.plan_name = plan_name;
    }

    public double getPlan_money() {
        return plan_money;
    }

    public void setPlan_money(double plan_money) {
        this.plan_money = plan_money;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getPlan_step() {
        return plan_step;
    }

    public void setPlan_step(String plan_step) {
        this.plan_step = plan_step;
    }

    public int getJoinJudge() {
        return joinJudge;
    }

    public void setJoinJudge(int joinJudge) {
        this.joinJudge = joinJudge;
    }
}
