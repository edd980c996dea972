/*
 * Models a response envelope whose data is one detailed post. The post holds author name, avatar
 * and uid, category, content, title, a timestamp string, device and position strings, praise and
 * reply counts, reply target fields, and three lists for comments, images and videos. The comment
 * list reuses CommentEntity.DataBean.CommentListBean, so this detail view shares its comment
 * element type with that class. VideoListBean sits directly under DetailEntity rather than under
 * DataBean. Each member is a plain field with a getter and setter and no checks, so unset objects
 * and lists stay null and unset numbers stay zero.
 */
package com.app.micai.tianwen.entity;

import java.util.List;

public class DetailEntity {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String authorAvatar;
        private String authorName;
        private int authorUid;
        private int cateId;
        private int commentId;
        private String content;
        /**
         * Held as a String here, whereas SendPostsEntity keeps curTimestamp as a long; converting
         * between the two is left to callers.
         */
        private String curTimestamp;
        private String device;
        /**
         * The only long identifier in this bean; commentId and rootPid are int here, while
         * SendPostsEntity uses long for all three.
         */
        private long id;
        private String position;
        private int praiseNum;
        /**
         * praiseNum and replyNum are counts as set; nothing here keeps replyNum in step with the
         * length of commentList.
         */
        private int replyNum;
        private int rootPid;
        private String title;
        private int toUid;
        private String toUserName;
        /**
         * The field is named commentList but its accessors are getComments and setComments.
         * Mapping by field sees commentList, while mapping by accessor sees comments.
         */
        private List<CommentEntity.DataBean.CommentListBean> commentList;
        private List<String> imgList;
        /**
         * Elements are DetailEntity.VideoListBean, the outer class's nested type.
         */
        private List<VideoListBean> videoList;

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

        public int getCommentId() {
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

        public int getRootPid() {
            return rootPid;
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

        public List<CommentEntity.DataBean.CommentListBean> getComments() {
            return commentList;
        }

        public List<String> getImgList() {
            return imgList;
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

        public void setAuthorUid(int authorUid) {
            this.authorUid = authorUid;
        }

        public void setCateId(int cateId) {
            this.cateId = cateId;
        }

        public void setCommentId(int commentId) {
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

        public void setRootPid(int rootPid) {
            this.rootPid = rootPid;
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

        public void setComments(List<CommentEntity.DataBean.CommentListBean> commentList) {
            this.commentList = commentList;
        }

        public void setImgList(List<String> imgList) {
            this.imgList = imgList;
        }

        public void setVideoList(List<VideoListBean> videoList) {
            this.videoList = videoList;
        }
    }

    /**
     * Declared as a static member of DetailEntity beside DataBean, so callers refer to it as
     * DetailEntity.VideoListBean. It pairs an image address and its width and height with a video
     * address.
     */
    public static class VideoListBean {

        private String imgUrl;
        private String videoUrl;
        /**
         * Both sizes default to 0 when unset. A ratio such as imgWidth / imgHeight with 1080 and 0
         * throws ArithmeticException in int arithmetic, so check for zero first.
         */
        private int imgWidth;
        private int imgHeight;
        public int getImgHeight() {
            return imgHeight;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getImgWidth() {
            return imgWidth;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setImgHeight(int imgHeight) {
            this.imgHeight = imgHeight;
        }

        public void setImgWidth(int imgWidth) {
            this.imgWidth = imgWidth;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

    }
}
