/*
 * Models a response envelope whose data is a list of comment records. An int code and a msg string
 * sit beside data, and each DataBean entry carries the comment text, a secondary comment string, a
 * timestamp, the commenting user and a nested TopicInfoBean for the topic. Every member is a plain
 * field with a getter and setter, so an instance holds whatever was last set and nothing is
 * checked or derived.
 */
package com.app.micai.tianwen.entity;

import java.util.List;

public class CommentMeEntity {

    private int code;
    private String msg;
    /**
     * Stays null until setData is called; the getter hands back the same list reference, so
     * changes made through it show up here.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String commentText;
        /**
         * Kept as a raw string; nothing here parses it.
         */
        private String secCmtInfo;
        /**
         * Held as text, not a number; any parsing or formatting of the time happens outside this
         * class.
         */
        private String timeStamp;
        private TopicInfoBean topicInfo;
        private String userAvatar;
        private int userId;
        private String userName;

        public String getCommentText() {
            return commentText;
        }

        public String getSecCmtInfo() {
            return secCmtInfo;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public TopicInfoBean getTopicInfo() {
            return topicInfo;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setCommentText(String commentText) {
            this.commentText = commentText;
        }

        public void setSecCmtInfo(String secCmtInfo) {
            this.secCmtInfo = secCmtInfo;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        public void setTopicInfo(TopicInfoBean topicInfo) {
            this.topicInfo = topicInfo;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Has the same three fields as PraiseMeEntity's TopicInfoBean but is a separate type, so
         * one cannot be passed where the other is expected.
         */
        public static class TopicInfoBean {

            private long id;
            private String title;
            private List<String> imgList;

            public long getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public List<String> getImgList() {
                return imgList;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setImgList(List<String> imgList) {
                this.imgList = imgList;
            }
        }
    }
}
