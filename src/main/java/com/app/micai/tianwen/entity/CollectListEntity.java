/*
 * Holds a response with a status code, a message and a list of post-like records. Each record
 * carries ids, author details, counters, a timestamp string and optional image and video URL
 * lists. Both classes are plain field holders whose getters and setters read and assign with no
 * checks or copies.
 */
package com.app.micai.tianwen.entity;

import java.util.List;

public class CollectListEntity {
    private int code;
    private String msg;
    /**
     * Null until setData is called, so callers iterating it must handle that case.
     */
    private List<DataBean> data;

    /**
     * code and msg are stored as received; nothing in this class interprets the code value.
     */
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record in data; every field keeps its Java default, 0 or null, until its setter runs.
     */
    public static class DataBean {
        /**
         * id, rootPid and commentId are long, while authorUid, toUid and the counters are int.
         */
        private long id;
        private long rootPid;
        private String content;
        private String title;
        private int authorUid;
        private String authorName;
        private String authorAvatar;
        private int cateId;
        private int praiseNum;
        private int replyNum;
        /**
         * Kept as the raw string; nothing here parses or checks its format.
         */
        private String curTimestamp;
        private long commentId;
        private int status;
        private String device;
        private String position;
        private int focmt;
        private String toUserName;
        private int toUid;

        public String getAuthorAvatar() {
            return authorAvatar;
        }

        public String getAuthorName() {
            return authorName;
        }

        public int getAuthorUid() {
            return authorUid;
        }

        public int getCateId() {
            return cateId;
        }

        public long getCommentId() {
            return commentId;
        }

        public String getContent() {
            return content;
        }

        public String getCurTimestamp() {
            return curTimestamp;
        }

        public String getDevice() {
            return device;
        }

        public int getFocmt() {
            return focmt;
        }

        public long getId() {
            return id;
        }

        /**
         * Returns the stored list itself, so changes made through it are seen by this bean.
         */
        public List<String> getImgList() {
            return imgList;
        }

        public String getPosition() {
            return position;
        }

        public int getPraiseNum() {
            return praiseNum;
        }

        public int getReplyNum() {
            return replyNum;
        }

        public long getRootPid() {
            return rootPid;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public int getToUid() {
            return toUid;
        }

        public String getToUserName() {
            return toUserName;
        }

        public List<String> getVideoList() {
            return videoList;
        }

        /**
         * Declared after the getters that read them, which has no effect on behaviour; both stay
         * null until their setters run.
         */
        private List<String> videoList;
        private List<String> imgList;

        public void setAuthorAvatar(String authorAvatar) {
            this.authorAvatar = authorAvatar;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public void setAuthorUid(int authorUid) {
            this.authorUid = authorUid;
        }

        public void setCateId(int cateId) {
            this.cateId = cateId;
        }

        public void setCommentId(long commentId) {
            this.commentId = commentId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCurTimestamp(String curTimestamp) {
            this.curTimestamp = curTimestamp;
        }

        public void setDevice(String device) {
            this.device = device;
        }

        public void setFocmt(int focmt) {
            this.focmt = focmt;
        }

        public void setId(long id) {
            this.id = id;
        }

        /**
         * Stores the caller's list without copying, so later edits to that list show up here.
         */
        public void setImgList(List<String> imgList) {
            this.imgList = imgList;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setPraiseNum(int praiseNum) {
            this.praiseNum = praiseNum;
        }

        public void setReplyNum(int replyNum) {
            this.replyNum = replyNum;
        }

        public void setRootPid(long rootPid) {
            this.rootPid = rootPid;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setToUid(int toUid) {
            this.toUid = toUid;
        }

        public void setToUserName(String toUserName) {
            this.toUserName = toUserName;
        }

        /**
         * Same as setImgList: the given list reference is kept as is, and null is accepted.
         */
        public void setVideoList(List<String> videoList) {
            this.videoList = videoList;
        }
    }
}
