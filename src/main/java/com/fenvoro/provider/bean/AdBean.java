/*
 * Wraps a list of DataBean entries, each of which exposes only its file_url string through a
 * getter.
 */
package com.fenvoro.provider.bean;

import java.util.List;

public class AdBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String file_url;

        public String getFile_url() {
            return file_url;
        }
    }
}
