/*
 * Models a login response envelope: an int code, a msg string and a DataDTO holding the account's
 * profile and device fields. Those fields include id, name, avatar, mobile, counts, dates and
 * platform information. Every member is a plain field with a getter and setter and no validation,
 * so unset strings stay null and unset numbers stay zero.
 */
package com.app.micai.tianwen.entity;

public class LoginEntity {
    private int code;
    private String msg;
    /**
     * The payload type is named DataDTO here, unlike the DataBean used by the other envelope
     * classes, so code handling several responses cannot share one payload type.
     */
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        private String appChannel;
        private String avatar;
        private String deviceUuid;
        private int gold;
        /**
         * Stored as an int rather than a boolean; this class gives no meaning to its values and
         * does no check on them.
         */
        private int isDelete;
        /**
         * Dates such as lastActivityTime and regdate are strings; nothing here parses or compares
         * them.
         */
        private String lastActivityTime;
        private String mobile;
        private String osVersion;
        /**
         * An int code whose possible values are not defined in this class.
         */
        private int platform;
        private int posts;
        private String regdate;
        /**
         * userId is an int, the same width as the user id fields in the comment and praise beans.
         */
        private int userId;
        private String userName;

        public String getAppChannel() {
            return appChannel;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getDeviceUuid() {
            return deviceUuid;
        }

        public int getGold() {
            return gold;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public String getLastActivityTime() {
            return lastActivityTime;
        }

        public String getMobile() {
            return mobile;
        }

        public String getOsVersion() {
            return osVersion;
        }

        public int getPlatform() {
            return platform;
        }

        public int getPosts() {
            return posts;
        }

        public String getRegdate() {
            return regdate;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setAppChannel(String appChannel) {
            this.appChannel = appChannel;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setDeviceUuid(String deviceUuid) {
            this.deviceUuid = deviceUuid;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setLastActivityTime(String lastActivityTime) {
            this.lastActivityTime = lastActivityTime;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setOsVersion(String osVersion) {
            this.osVersion = osVersion;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }

        public void setPosts(int posts) {
            this.posts = posts;
        }

        public void setRegdate(String regdate) {
            this.regdate = regdate;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
