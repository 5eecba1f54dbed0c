/*
 * Holds a step name and an optional stepWarm text, with getters that return "" in place of null.
 */
package com.fenvoro.provider.bean;

public class Step4UnderlineBean {

    private String stepName;
    private String stepWarm;

    public Step4UnderlineBean(String stepName, String stepWarm) {
        this.stepName = stepName;
        this.stepWarm = stepWarm;
    }

    /**
     * Leaves stepWarm null, which getStepWarm reports as "".
     */
    public Step4UnderlineBean(String stepName) {
        this.stepName = stepName;
    }

    public String getStepName() {
        return stepName == null ? "" : stepName;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public String getStepWarm() {
        return stepWarm == null ? "" : stepWarm;
    }

    public void setStepWarm(String stepWarm) {
        this.stepWarm = stepWarm;
    }
}
