/*
 * List of deny reasons, each an int category id and a content string. The list is null when
 * absent, and nothing is writable.
 */
package com.fenvoro.provider.bean;

import java.util.List;

public class DenyDispatchReasonBean {

    private List<DenyReasonBean> deny_reason;

    public List<DenyReasonBean> getDeny_reason() {
        return deny_reason;
    }

    public static class DenyReasonBean {

        private int cate_id;
        private String content;

        public int getCate_id() {
            return cate_id;
        }

        public String getContent() {
            return content;
        }
    }
}
