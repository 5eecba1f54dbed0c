package com.geetest.sdk;

/**
 * Parameters of a session: the app's settings, API1's values and what the server answers.
 */
public class SessionParams {
    /** lang */
    public String lang;
    /** gt */
    public String gt;
    /** challenge */
    public String challenge;
    /** offline (API1 success was 0) */
    public boolean offline;
    /** API timeout, ms */
    public int apiTimeout;
    /** web view timeout, ms */
    public int webviewTimeout;
    /** API1 success, as text */
    public String success;
    /** API1 new_captcha */
    public boolean newCaptcha;
    /** ajax.php result ("success", or the captcha type the page must show) */
    public String ajaxResult;
    /** validate */
    public String validate;
    /** seccode */
    public String seccode;
    /** motion data */
    public String motion;
    /** sensor data */
    public String sensor;
    /** user info */
    public String userInfo;
    /** captcha server host */
    public String host;
}
