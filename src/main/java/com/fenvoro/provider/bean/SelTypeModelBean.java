/*
 * Holds an id, a cate_name and a more flag, each set through setters; more starts false.
 */
package com.fenvoro.provider.bean;

public class SelTypeModelBean {

    private String id;
    private String cate_name;
    private boolean more;

    public void setId(String id) {
        this.id = id;
    }

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }
}
