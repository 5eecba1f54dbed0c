package com.fenvoro.provider.bean;

import java.util.List;

/**
 * Free-join status made of a VIP flag, a remaining count, an expiry time and a log of changes.
 * Each log entry gives a type name, a change, a result and a time as strings.
 */
public class FreeJoinBean {

    private int is_vip;
    /**
     * remain_num and is_vip are ints that read 0 when absent, the same as a real zero.
     */
    private int remain_num;
    private String expire_time;
    /**
     * Null when no log was sent.
     */
    private List<FreeJoinLogBean> free_join_log;

    public int getIs_vip() {
        return is_vip;
    }

    public int getRemain_num() {
        return remain_num;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public List<FreeJoinLogBean> getFree_join_log() {
        return free_join_log;
    }

    public static class FreeJoinLogBean {

        private String type_name;
        private String change;
        private String result;
        private String addtime;

        public String getType_name() {
            return type_name;
        }

        public String getChange() {
            return change;
        }

        public String getResult() {
            return result;
        }

        public String getAddtime() {
            return addtime;
        }
    }
}
