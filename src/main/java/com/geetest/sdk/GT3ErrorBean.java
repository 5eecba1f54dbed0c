/*
 * Describes a failed captcha flow for GT3Listener.onFailed: code, description, duration,
 * challenge, type and SDK version.
 */
package com.geetest.sdk;

/**
 * An error of the captcha flow, handed to GT3Listener.onFailed.
 */
public class GT3ErrorBean {
    public String errorCode;
    public String errorDesc;
    public long duration;
    public String challenge;
    public String type;
    public String sdkVersion;
    /** Whether the dialog may show its own wording instead of errorDesc. */
    public boolean isChangeDesc = true;

    public GT3ErrorBean(String errorCode, String errorDesc, long duration, String challenge, String type, String sdkVersion) {
        this.errorCode = errorCode;
        this.errorDesc = errorDesc;
        this.duration = duration;
        this.challenge = challenge;
        this.type = type;
        this.sdkVersion = sdkVersion;
    }

    public void setChangeDesc(boolean changeDesc) {
        // Passing false makes CaptchaDialogController.showError show errorDesc as given.
        this.isChangeDesc = changeDesc;
    }

    @Override
    public String toString() {
        return "GT3ErrorBean{errorCode='" + errorCode + "', errorDesc='" + errorDesc + "', duration=" + duration
                + ", challenge='" + challenge + "', type='" + type + "', sdkVersion='" + sdkVersion + "'}";
    }
}
