/*
 * An empty type with no fields or methods, so its instances carry no data.
 */
package com.fenvoro.provider.bean;

public class AuthResultBean {
}
