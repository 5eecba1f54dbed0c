/*
 * Holds cayeId, imgId, title and a sel flag, each readable and writable through its getter and
 * setter. sel starts false and both ints start at 0.
 */
package com.fenvoro.provider.bean;

public class SelSpecialBean {

    private int cayeId;
    private int imgId;
    private String title;
    private boolean sel;

    public int getCayeId() {
        return cayeId;
    }

    public void setCayeId(int cayeId) {
        this.cayeId = cayeId;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }
}
