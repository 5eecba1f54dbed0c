/*
 * Holds cash, period and content strings, each readable and writable.
 */
package com.fenvoro.provider.bean;

/**
 * Without a serialVersionUID, renaming or adding fields changes the derived id and stops earlier
 * serialized copies from loading.
 */
public class StageBean implements java.io.Serializable {

    private String cash;
    private String period;
    private String content;

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
