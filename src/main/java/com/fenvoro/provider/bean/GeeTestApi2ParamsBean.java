/*
 * Three read-only strings from the captcha's second step: challenge, validate and seccode. Each is
 * null when absent.
 */
package com.fenvoro.provider.bean;

public class GeeTestApi2ParamsBean {

    private String geetest_challenge;
    private String geetest_validate;
    private String geetest_seccode;

    public String getGeetest_challenge() {
        return geetest_challenge;
    }

    public String getGeetest_validate() {
        return geetest_validate;
    }

    public String getGeetest_seccode() {
        return geetest_seccode;
    }
}
