/*
 * Holds a single-object record: an int code, a String msg and one DataBean with account and device
 * fields plus a nested MeesageBean of two int counts. Every accessor reads or writes its field
 * directly, and nothing is derived, validated or defaulted beyond Java's own zero and null
 * starting values.
 */
package com.app.micai.tianwen.entity;

public class UserEntity {

    /**
     * Starts at 0, so a never-set code reads the same as an explicit 0.
     */
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Account record; String fields such as regdate and lastActivityTime are text, so ordering
     * them compares characters, not times.
     */
    public static class DataBean {

        private String appChannel;
        private String avatar;
        private String deviceUuid;
        private int gold;
        /**
         * An int, not a boolean, so callers test it by comparing numbers; which values count as
         * deleted is not decided in this class.
         */
        private int isDelete;
        private String lastActivityTime;
        /**
         * Null until setMeesage runs, so getMeesage().getComment() throws NullPointerException on
         * a DataBean that never received one.
         */
        private MeesageBean meesage;
        private String mobile;
        private String osVersion;
        private int platform;
        private int posts;
        private String regdate;
        /**
         * An int, while TopicIndexEntity.DataBean.authorUid is a long; copying a long id into this
         * field needs a cast, and a value such as 2147483648 wraps to -2147483648.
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

        public MeesageBean getMeesage() {
            return meesage;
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

        public void setMeesage(MeesageBean meesage) {
            this.meesage = meesage;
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

        /**
         * Two int counters that default to 0, so an unset count and a real count of zero look
         * alike.
         */
        public static class MeesageBean {

            private int comment;
            private int praise;

            public int getComment() {
                return comment;
            }

            public int getPraise() {
                return praise;
            }

            public void setComment(int comment) {
                this.comment = comment;
            }

            public void setPraise(int praise) {
                this.praise = praise;
            }
        }
    }
}
