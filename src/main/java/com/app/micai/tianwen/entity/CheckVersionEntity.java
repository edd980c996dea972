/*
 * Models a version-check reply: a status code, a message and update data with a type number, a
 * description text and a download URL.
 */
package com.app.micai.tianwen.entity;

import java.io.Serializable;

public class CheckVersionEntity {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Being Serializable, the update data can be stored in a Bundle or Intent extra.
     */
    public static class DataBean implements Serializable {
        private int updateType;
        private String updateDesc;
        private String updateUrl;

        public int getUpdateType() {
            return updateType;
        }

        public String getUpdateDesc() {
            return updateDesc;
        }

        public String getUpdateUrl() {
            return updateUrl;
        }
    }
}
