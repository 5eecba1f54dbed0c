/*
 * A read-only attach string and a list of picture entries, each holding one URL.
 */
package com.fenvoro.provider.bean;

import java.util.List;

public class FileBean {

    private String attach;
    /**
     * Null when absent, independent of attach.
     */
    private List<PicListBean> pic_list;

    public String getAttach() {
        return attach;
    }

    public List<PicListBean> getPic_list() {
        return pic_list;
    }

    public static class PicListBean {

        private String pic_url;

        public String getPic_url() {
            return pic_url;
        }
    }
}
