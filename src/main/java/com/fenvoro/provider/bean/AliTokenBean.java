/*
 * Wraps a result code, a message and a DataBean that carries a temporary credential's key id, key
 * secret and security token.
 */
package com.fenvoro.provider.bean;

public class AliTokenBean {

    /**
     * code defaults to 0, and msg and data default to null, so getData returns null until data is
     * set.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A temporary STS credential for uploads to object storage.
     */
    public static class DataBean {

        /**
         * The three credential strings have no setters; they can only arrive through
         * reflection-based deserialization.
         */
        private String accessKeyId;
        private String accessKeySecret;
        private String securityToken;

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public String getSecurityToken() {
            return securityToken;
        }
    }
}
