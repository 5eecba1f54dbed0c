/*
 * Wraps a list of CommentListBean entries. Each entry holds a title, an avatar, party_a text, an
 * add time, an average score, evaluation text and an amount. The list getter returns the stored
 * reference or null, so callers must check it before use.
 */
package com.fenvoro.provider.bean;

import java.util.List;

public class EvalueListBean {

    private List<CommentListBean> evalue_list;

    public List<CommentListBean> getEvalue_list() {
        return evalue_list;
    }

    public void setEvalue_list(List<CommentListBean> evalue_list) {
        this.evalue_list = evalue_list;
    }

    public static class CommentListBean {

        private String title;
        private String avatar;
        private String party_a;
        private String addtime;
        /**
         * A float average; an unset entry reads as 0.0, which callers cannot tell apart from a
         * real zero score.
         */
        private float score_avg;
        private String evalue;
        /**
         * amount and addtime are kept as text exactly as set; nothing here parses or formats them.
         */
        private String amount;

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public float getScore_avg() {
            return score_avg;
        }

        public void setScore_avg(float score_avg) {
            this.score_avg = score_avg;
        }

        public String getEvalue() {
            return evalue;
        }

        public void setEvalue(String evalue) {
            this.evalue = evalue;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getParty_a() {
            return party_a;
        }

        public void setParty_a(String party_a) {
            this.party_a = party_a;
        }

    }
}
