/*
 * Pairs an int unread_num with a list of MsgListBean entries in data. Each entry carries ids,
 * text, send_time, a view_status int and target fields, all getter-only.
 */
package com.fenvoro.provider.bean;

import java.util.List;

public class MessageBean {

    /**
     * unread_num is stored as given; nothing here counts the entries in data to produce it.
     */
    private int unread_num;
    private List<MsgListBean> data;

    public int getUnread_num() {
        return unread_num;
    }

    public List<MsgListBean> getData() {
        return data;
    }

    public static class MsgListBean {

        /**
         * msg_id is an int here, while PushMsgBean keeps its msg_id as a String.
         */
        private int msg_id;
        private String title;
        private String content;
        private String send_time;
        private int view_status;
        private String target;
        private String target_id;

        public int getMsg_id() {
            return msg_id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getSend_time() {
            return send_time;
        }

        public int getView_status() {
            return view_status;
        }

        public String getTarget() {
            return target;
        }

        public String getTarget_id() {
            return target_id;
        }
    }
}
