/*
 * Holds the API1 values of a session and its step flags, each "0" until that step is reached.
 * LoadingStep, for example, sets statusT to "1".
 */
package com.geetest.sdk;

/**
 * API1 values of a session and the step flags reported in its statistics ("0" = not reached).
 */
public class GeetestParams {
    public String gt;
    public String challenge;
    public String success;
    public String captchaType;
    public String statusA1 = "0";
    public String statusT = "0";
    public String statusG = "0";
    public String statusA = "0";
    public String statusR = "0";
    public String statusRe = "0";
    /**
     * Private, unlike the flags, and set through setStatus.
     */
    private String state = "0";

    public String getState() {
        return state;
    }

    public void setStatus(String state) {
        this.state = state;
    }
}
