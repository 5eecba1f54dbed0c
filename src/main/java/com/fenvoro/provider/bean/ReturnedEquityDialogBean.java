/*
 * Holds a content string set once by the only constructor and a select flag changed through
 * setSelect.
 */
package com.fenvoro.provider.bean;

public class ReturnedEquityDialogBean {

    private String content;
    /**
     * select starts false for every new instance.
     */
    private boolean select;

    public String getContent() {
        return content;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public ReturnedEquityDialogBean(String content) {
        this.content = content;
    }
}
