/*
 * Models a response envelope whose data is a list of praise records. Beside code and msg, each
 * DataBean holds the praising user's uid, name and avatar, a text string, a comment info string, a
 * timestamp and a nested TopicInfoBean for the topic. Members are plain fields with getters and
 * setters and no checks, so unset references stay null.
 */
package com.app.micai.tianwen.entity;

import java.util.List;

public class PraiseMeEntity {

    private int code;
    private String msg;
    /**
     * A list, so one response can carry several records. It is null if never set, which callers
     * must tell apart from an empty list.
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

        /**
         * A raw string; any structure inside it is not parsed here.
         */
        private String commentInfo;
        /**
         * fromUid is an int, while the topic id below is a long.
         */
        private int fromUid;
        private String fromUserAvatar;
        private String fromUserName;
        private String text;
        /**
         * Text, not a numeric epoch, so sorting records by it compares strings.
         */
        private String timeStamp;
        private TopicInfoBean topicInfo;

        public String getCommentInfo() {
            return commentInfo;
        }

        public int getFromUid() {
            return fromUid;
        }

        public String getFromUserAvatar() {
            return fromUserAvatar;
        }

        public String getFromUserName() {
            return fromUserName;
        }

        public String getText() {
            return text;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public TopicInfoBean getTopicInfo() {
            return topicInfo;
        }

        public void setCommentInfo(String commentInfo) {
            this.commentInfo = commentInfo;
        }

        public void setFromUid(int fromUid) {
            this.fromUid = fromUid;
        }

        public void setFromUserAvatar(String fromUserAvatar) {
            this.fromUserAvatar = fromUserAvatar;
        }

        public void setFromUserName(String fromUserName) {
            this.fromUserName = fromUserName;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        public void setTopicInfo(TopicInfoBean topicInfo) {
            this.topicInfo = topicInfo;
        }

        /**
         * Has the same shape as CommentMeEntity's TopicInfoBean, with a long id, a title and an
         * image list, yet it is a distinct type.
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
