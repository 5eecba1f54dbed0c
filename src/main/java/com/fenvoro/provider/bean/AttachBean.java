/*
 * An attachment's id and file URL; it is Serializable so it can be written along with a serialized
 * ContractBean.
 */
package com.fenvoro.provider.bean;

import java.io.Serializable;

public class AttachBean implements Serializable {

    private String id;
    private String fileurl;

    public String getId() {
        return id;
    }

    public String getFileurl() {
        return fileurl;
    }
}
