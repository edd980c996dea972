/*
 * Holds a list-shaped record: an int code, a String msg and a list of DataBean rows, each row
 * carrying author fields, long ids, int counters, text fields, a list of image Strings and a list
 * of VideoListBean. Getters return fields as stored and setters assign arguments as given, with no
 * copying, so lists are shared with whoever passed or fetched them. VideoListBean is declared
 * beside DataBean rather than inside it, so outside code refers to it as
 * TopicIndexEntity.VideoListBean.
 */
package com.app.micai.tianwen.entity;

import java.util.List;

public class TopicIndexEntity {

    private int code;
    private String msg;
    /**
     * Null until setData; callers iterating it must separate a null list from an empty one, since
     * nothing here replaces null with an empty list.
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

    /**
     * Row type; its object fields start null and its numeric fields start at 0, so a row built
     * field by field may be partly filled.
     */
    public static class DataBean {

        private String authorAvatar;
        private String authorName;
        /**
         * The ids authorUid, commentId, id, rootPid and toUid are long, while cateId, praiseNum
         * and replyNum are int, so mixing them in arithmetic widens to long.
         */
        private long authorUid;
        private int cateId;
        private long commentId;
        private String content;
        /**
         * Held as a String while the ids beside it are numeric, so any time arithmetic on it needs
         * parsing first.
         */
        private String curTimestamp;
        private long id;
        private String position;
        private int praiseNum;
        private int replyNum;
        private long rootPid;
        private String title;
        private long toUid;
        private String toUserName;
        /**
         * Both lists start null; a row with no images may hold null or an empty list depending on
         * how it was filled.
         */
        private List<String> imgList;
        private List<VideoListBean> videoList;

        public String getAuthorAvatar() {
            return authorAvatar;
        }

        public String getAuthorName() {
            return authorName;
        }

        public long getAuthorUid() {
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

        public long getId() {
            return id;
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

        public String getTitle() {
            return title;
        }

        public long getToUid() {
            return toUid;
        }

        public String getToUserName() {
            return toUserName;
        }

        public List<String> getImgList() {
            return imgList;
        }

        /**
         * Keeps the caller's list itself; later edits to that list change what getImgList returns.
         */
        public void setImgList(List<String> imgList) {
            this.imgList = imgList;
        }

        public List<VideoListBean> getVideoList() {
            return videoList;
        }

        public void setAuthorAvatar(String authorAvatar) {
            this.authorAvatar = authorAvatar;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public void setAuthorUid(long authorUid) {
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

        public void setId(long id) {
            this.id = id;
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

        public void setTitle(String title) {
            this.title = title;
        }

        public void setToUid(long toUid) {
            this.toUid = toUid;
        }

        public void setToUserName(String toUserName) {
            this.toUserName = toUserName;
        }

        public void setVideoList(List<VideoListBean> videoList) {
            this.videoList = videoList;
        }

    }

    /**
     * Two String fields per entry of DataBean.videoList; either may be null if unset.
     */
    public static class VideoListBean {

        private String imgUrl;
        private String videoUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
