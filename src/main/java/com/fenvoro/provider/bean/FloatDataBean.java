/*
 * Holds seventeen string fields named float_ plus three number parts, each behind its own getter
 * and setter. No field has a default or a check, so every getter returns the last value set, or
 * null. The values are strings despite the float prefix, so any numeric use needs the caller to
 * parse them.
 */
package com.fenvoro.provider.bean;

public class FloatDataBean {
    /**
     * The suffixes run from 1_4_1 to 1_4_6, 1_5_1 to 1_5_8 and 1_6_1 to 1_6_2, plus a single
     * 2_0_1. Each field is independent of the others.
     */
    private String float_1_4_1;
    private String float_1_4_2;
    private String float_1_4_3;
    private String float_1_4_4;
    private String float_1_4_5;
    private String float_1_4_6;
    private String float_1_5_1;
    private String float_1_5_2;
    private String float_1_5_3;
    private String float_1_5_4;
    private String float_1_5_5;
    private String float_1_5_6;
    private String float_1_5_7;
    private String float_1_5_8;
    private String float_1_6_1;
    private String float_1_6_2;

    /**
     * This accessor pair sits ahead of the other pairs; member order has no effect on behaviour in
     * Java.
     */
    public String getFloat_1_6_2() {
        return float_1_6_2;
    }

    public void setFloat_1_6_2(String float_1_6_2) {
        this.float_1_6_2 = float_1_6_2;
    }

    /**
     * Declared after the first accessor pair instead of with the other fields. Java field order
     * does not change how it is read or written, and it starts null like the rest.
     */
    private String float_2_0_1;

    public String getFloat_1_4_1() {
        return float_1_4_1;
    }

    public void setFloat_1_4_1(String float_1_4_1) {
        this.float_1_4_1 = float_1_4_1;
    }

    public String getFloat_1_4_2() {
        return float_1_4_2;
    }

    public void setFloat_1_4_2(String float_1_4_2) {
        this.float_1_4_2 = float_1_4_2;
    }

    public String getFloat_1_4_3() {
        return float_1_4_3;
    }

    public void setFloat_1_4_3(String float_1_4_3) {
        this.float_1_4_3 = float_1_4_3;
    }

    public String getFloat_1_4_4() {
        return float_1_4_4;
    }

    public void setFloat_1_4_4(String float_1_4_4) {
        this.float_1_4_4 = float_1_4_4;
    }

    public String getFloat_1_4_5() {
        return float_1_4_5;
    }

    public void setFloat_1_4_5(String float_1_4_5) {
        this.float_1_4_5 = float_1_4_5;
    }

    public String getFloat_1_4_6() {
        return float_1_4_6;
    }

    public void setFloat_1_4_6(String float_1_4_6) {
        this.float_1_4_6 = float_1_4_6;
    }

    public String getFloat_1_5_1() {
        return float_1_5_1;
    }

    public void setFloat_1_5_1(String float_1_5_1) {
        this.float_1_5_1 = float_1_5_1;
    }

    public String getFloat_1_5_2() {
        return float_1_5_2;
    }

    public void setFloat_1_5_2(String float_1_5_2) {
        this.float_1_5_2 = float_1_5_2;
    }

    public String getFloat_1_5_3() {
        return float_1_5_3;
    }

    public void setFloat_1_5_3(String float_1_5_3) {
        this.float_1_5_3 = float_1_5_3;
    }

    public String getFloat_1_5_4() {
        return float_1_5_4;
    }

    public void setFloat_1_5_4(String float_1_5_4) {
        this.float_1_5_4 = float_1_5_4;
    }

    public String getFloat_1_5_5() {
        return float_1_5_5;
    }

    public void setFloat_1_5_5(String float_1_5_5) {
        this.float_1_5_5 = float_1_5_5;
    }

    public String getFloat_1_5_6() {
        return float_1_5_6;
    }

    public void setFloat_1_5_6(String float_1_5_6) {
        this.float_1_5_6 = float_1_5_6;
    }

    public String getFloat_1_5_7() {
        return float_1_5_7;
    }

    public void setFloat_1_5_7(String float_1_5_7) {
        this.float_1_5_7 = float_1_5_7;
    }

    public String getFloat_1_5_8() {
        return float_1_5_8;
    }

    public void setFloat_1_5_8(String float_1_5_8) {
        this.float_1_5_8 = float_1_5_8;
    }

    public String getFloat_1_6_1() {
        return float_1_6_1;
    }

    public void setFloat_1_6_1(String float_1_6_1) {
        this.float_1_6_1 = float_1_6_1;
    }

    /**
     * Same plain pattern as the others: returns float_2_0_1 unchanged, with no fallback to any
     * other field.
     */
    public String getFloat_2_0_1() {
        return float_2_0_1;
    }

    public void setFloat_2_0_1(String float_2_0_1) {
        this.float_2_0_1 = float_2_0_1;
    }
}
