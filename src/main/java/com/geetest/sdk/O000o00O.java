package com.geetest.sdk;

/**
 * Parameters of a session: the app's settings, API1's values and what the server answers.
 */
public class O000o00O {
    /** lang */
    public String O000000o;
    /** gt */
    public String O00000Oo;
    /** challenge */
    public String O00000o0;
    /** offline (API1 success was 0) */
    public boolean O00000o;
    /** API timeout, ms */
    public int O00000oO;
    /** web view timeout, ms */
    public int O00000oo;
    /** API1 success, as text */
    public String O0000O0o;
    /** API1 new_captcha */
    public boolean O0000OOo;
    /** ajax.php result ("success", or the captcha type the page must show) */
    public String O0000Oo0;
    /** validate */
    public String O0000Oo;
    /** seccode */
    public String O0000Ooo;
    /** motion data */
    public String O0000o0o;
    /** sensor data */
    public String O0000o;
    /** user info */
    public String O0000oO0;
    /** captcha server host */
    public String O0000oO;
}
