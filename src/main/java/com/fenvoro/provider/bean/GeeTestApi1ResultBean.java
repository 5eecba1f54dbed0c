/*
 * Four private values with no accessors, so only reflection-based serialization reads or writes
 * them. Missing keys leave 0, null or false.
 */
package com.fenvoro.provider.bean;

/**
 * The server's reply to GeeTest's first step. Callers never read the fields: the bean is turned
 * back into JSON (App.toJson2) and handed whole to the captcha SDK as its api1 JSON, so the field
 * names are the keys the SDK expects.
 */
public class GeeTestApi1ResultBean {

    private int success;
    private String challenge;
    private String gt;
    private boolean new_captcha;
}
