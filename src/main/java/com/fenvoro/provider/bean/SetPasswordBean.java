/*
 * Wraps a single int pass, which defaults to 0 when never set.
 */
package com.fenvoro.provider.bean;

public class SetPasswordBean {

    private int pass;

    public int getPass() {
        return pass;
    }

    public void setPass(int pass) {
        this.pass = pass;
    }
}
