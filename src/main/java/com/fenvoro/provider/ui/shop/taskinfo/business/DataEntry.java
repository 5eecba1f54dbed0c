/*
 * Plain holder pairing a string key and value with an int index.
 */
package com.fenvoro.provider.ui.shop.taskinfo.business;

public class DataEntry {
    public String key;

    public String value;
    public int index;
}
