/*
 * Serializable holder of four text values, each with a getter and setter. It can be filled in code
 * and passed whole wherever Serializable is required.
 */
package com.fenvoro.provider.bean;

import java.io.Serializable;

public class BeforeOrAfterWorkBean implements Serializable {

    /**
     * All four values are strings, so parsing or numeric checks are left to the callers.
     */
    private String personCount;
    private String yield;
    private String capacity;
    private String capacityUnit;

    public String getPersonCount() {
        return personCount;
    }

    public void setPersonCount(String personCount) {
        this.personCount = personCount;
    }

    public String getYield() {
        return yield;
    }

    public void setYield(String yield) {
        this.yield = yield;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getCapacityUnit() {
        return capacityUnit;
    }

    public void setCapacityUnit(String capacityUnit) {
        this.capacityUnit = capacityUnit;
    }
}
