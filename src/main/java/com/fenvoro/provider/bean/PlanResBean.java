/*
 * Holds an int status and a String stage_id; status reads 0 when unset.
 */
package com.fenvoro.provider.bean;

public class PlanResBean {

    private int status;
    private String stage_id;

    public int getStatus() {
        return status;
    }

    public String getStage_id() {
        return stage_id;
    }
}
