/*
 * Wraps a list of GiveupReasonBean entries, each a cate_id and content string pair.
 */
package com.fenvoro.provider.bean;

import java.util.List;

public class RefundCatesBean {

    private List<GiveupReasonBean> giveup_reason;

    public List<GiveupReasonBean> getGiveup_reason() {
        return giveup_reason;
    }

    /**
     * Unlike most beans here, this one has setters, so its entries can be built or edited in code
     * as well as read.
     */
    public static class GiveupReasonBean {

        private String cate_id;
        private String content;

        public String getCate_id() {
            return cate_id;
        }

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
