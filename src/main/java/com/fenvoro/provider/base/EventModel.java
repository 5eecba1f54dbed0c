/*
 * Message posted on EventBus: a key from EventKey plus optional int, string, extra string and
 * boolean payloads, filled by whichever constructor the sender picks.
 */
package com.fenvoro.provider.base;

public class EventModel {
    /**
     * 事件key
     */
    private String key;
    /**
     * Fields a constructor leaves out keep Java defaults: 0, null or false.
     */
    private int intValue;
    private String stringValue;
    /**
     * Read through getExtraString, which turns null into "0".
     */
    private String extraString;

    private boolean flag;

    public EventModel(String key) {
        this.key = key;
    }

    public EventModel(String key, int intValue) {
        this.key = key;
        this.intValue = intValue;
    }

    public EventModel(String key, int intValue, String stringValue) {
        this.key = key;
        this.intValue = intValue;
        this.stringValue = stringValue;
    }

    public EventModel(String key, String stringValue) {
        this.key = key;
        this.stringValue = stringValue;
    }

    public EventModel(String key, boolean flag, String stringValue) {
        this.key = key;
        this.flag = flag;
        this.stringValue = stringValue;
    }

    public EventModel(String key, int intValue, String stringValue, String extraString) {
        this.key = key;
        this.intValue = intValue;
        this.stringValue = stringValue;
        this.extraString = extraString;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getExtraString() {
        // Example: new EventModel(k, 3, "id") gives "0" here, because that constructor leaves
        // extraString null.
        return extraString == null ? "0" : extraString;
    }

    public void setExtraString(String extraString) {
        this.extraString = extraString;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getStringValue() {
        return stringValue;
    }

    public void setStringValue(String stringValue) {
        this.stringValue = stringValue;
    }

    public int getIntValue() {
        return intValue;
    }

    public void setIntValue(int intValue) {
        this.intValue = intValue;
    }

    /**
     * getKey and getEventKey, like setKey and setEventKey, use the same field; the base classes'
     * onMessageEvent reads getEventKey.
     */
    public String getEventKey() {
        return key;
    }

    public void setEventKey(String key) {
        this.key = key;
    }
}
