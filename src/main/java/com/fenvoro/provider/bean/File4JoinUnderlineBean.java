/*
 * An empty class with no fields and no methods, so its instances hold nothing.
 */
package com.fenvoro.provider.bean;

public class File4JoinUnderlineBean {
}
