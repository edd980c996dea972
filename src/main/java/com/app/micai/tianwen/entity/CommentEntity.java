/*
 * Holds a comment-list response nested three levels deep. The outer class has a status code, a
 * message and a data block, and the data block has a comment count and a list of top-level
 * comments. Each top-level comment carries its own fields plus a list of child comments. Child
 * comments have the same fifteen fields but no list of their own, so nesting stops at two comment
 * levels. All members are plain getters and setters with no checks or copies.
 */
package com.app.micai.tianwen.entity;

import java.util.List;

public class CommentEntity {
    private int code;
    private String msg;
    /**
     * Null until setData is called, so getData().getCommentList() needs a null check at both
     * steps.
     */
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

    public static class DataBean {
        /**
         * Stored separately from commentList, and nothing here keeps it equal to the list size.
         * For example, nothing stops the count being 20 while the list holds 10 entries.
         */
        private int cmtCount;
        /**
         * Null until set; setCommentList keeps the caller's list reference rather than a copy.
         */
        private List<CommentListBean> commentList;

        public int getCmtCount() {
            return cmtCount;
        }

        public void setCmtCount(int cmtCount) {
            this.cmtCount = cmtCount;
        }

        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        public void setCommentList(List<CommentListBean> commentList) {
            this.commentList = commentList;
        }

        /**
         * One top-level comment whose fields match SonCmtBean one for one, plus sonCmt. Unlike
         * CollectListEntity.DataBean, it has no category, status, position or media lists.
         */
        public static class CommentListBean {
            /**
             * id, commentId and rootPid are long, while authorUid and toUid are int, so uid values
             * beyond the int range cannot be held.
             */
            private long id;
            private String title;
            private String authorName;
            private int authorUid;
            private String authorAvatar;
            /**
             * The time is kept as an unparsed string.
             */
            private String curTimestamp;
            /**
             * No method here checks that commentId or rootPid refer to any other entry in the
             * list.
             */
            private long commentId;
            private long rootPid;
            private String content;
            private int toUid;
            private String toUserName;
            private int replyNum;
            private int praiseNum;
            private String device;
            private int focmt;
            /**
             * Child comments of this entry; null until setSonCmt runs, and each child has no
             * further list.
             */
            private List<SonCmtBean> sonCmt;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAuthorName() {
                return authorName;
            }

            public void setAuthorName(String authorName) {
                this.authorName = authorName;
            }

            public int getAuthorUid() {
                return authorUid;
            }

            public void setAuthorUid(int authorUid) {
                this.authorUid = authorUid;
            }

            public String getAuthorAvatar() {
                return authorAvatar;
            }

            public void setAuthorAvatar(String authorAvatar) {
                this.authorAvatar = authorAvatar;
            }

            public String getCurTimestamp() {
                return curTimestamp;
            }

            public void setCurTimestamp(String curTimestamp) {
                this.curTimestamp = curTimestamp;
            }

            public long getCommentId() {
                return commentId;
            }

            public void setCommentId(long commentId) {
                this.commentId = commentId;
            }

            public long getRootPid() {
                return rootPid;
            }

            public void setRootPid(long rootPid) {
                this.rootPid = rootPid;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getToUid() {
                return toUid;
            }

            public void setToUid(int toUid) {
                this.toUid = toUid;
            }

            public String getToUserName() {
                return toUserName;
            }

            public void setToUserName(String toUserName) {
                this.toUserName = toUserName;
            }

            /**
             * replyNum is stored on its own and is not derived from the size of sonCmt.
             */
            public int getReplyNum() {
                return replyNum;
            }

            public void setReplyNum(int replyNum) {
                this.replyNum = replyNum;
            }

            public int getPraiseNum() {
                return praiseNum;
            }

            public void setPraiseNum(int praiseNum) {
                this.praiseNum = praiseNum;
            }

            public String getDevice() {
                return device;
            }

            public void setDevice(String device) {
                this.device = device;
            }

            public int getFocmt() {
                return focmt;
            }

            public void setFocmt(int focmt) {
                this.focmt = focmt;
            }

            /**
             * Returns the stored list directly, so adding or removing items through it changes
             * this bean.
             */
            public List<SonCmtBean> getSonCmt() {
                return sonCmt;
            }

            public void setSonCmt(List<SonCmtBean> sonCmt) {
                this.sonCmt = sonCmt;
            }

            /**
             * A child comment with the same fields and types as CommentListBean minus sonCmt, so
             * code handling both levels can read the same getters.
             */
            public static class SonCmtBean {
                private long id;
                private String title;
                private String authorName;
                private int authorUid;
                private String authorAvatar;
                private String curTimestamp;
                private long commentId;
                private long rootPid;
                private String content;
                private int toUid;
                private String toUserName;
                private int replyNum;
                private int praiseNum;
                private String device;
                private int focmt;

                /**
                 * As in the other beans, each getter returns the field as set, or 0 or null when
                 * it was never set.
                 */
                public long getId() {
                    return id;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getAuthorName() {
                    return authorName;
                }

                public void setAuthorName(String authorName) {
                    this.authorName = authorName;
                }

                public int getAuthorUid() {
                    return authorUid;
                }

                public void setAuthorUid(int authorUid) {
                    this.authorUid = authorUid;
                }

                public String getAuthorAvatar() {
                    return authorAvatar;
                }

                public void setAuthorAvatar(String authorAvatar) {
                    this.authorAvatar = authorAvatar;
                }

                public String getCurTimestamp() {
                    return curTimestamp;
                }

                public void setCurTimestamp(String curTimestamp) {
                    this.curTimestamp = curTimestamp;
                }

                public long getCommentId() {
                    return commentId;
                }

                public void setCommentId(long commentId) {
                    this.commentId = commentId;
                }

                public long getRootPid() {
                    return rootPid;
                }

                public void setRootPid(long rootPid) {
                    this.rootPid = rootPid;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public int getToUid() {
                    return toUid;
                }

                public void setToUid(int toUid) {
                    this.toUid = toUid;
                }

                public String getToUserName() {
                    return toUserName;
                }

                public void setToUserName(String toUserName) {
                    this.toUserName = toUserName;
                }

                public int getReplyNum() {
                    return replyNum;
                }

                /**
                 * Setting replyNum here does not add entries anywhere, since this bean has no list
                 * of replies.
                 */
                public void setReplyNum(int replyNum) {
                    this.replyNum = replyNum;
                }

                public int getPraiseNum() {
                    return praiseNum;
                }

                public void setPraiseNum(int praiseNum) {
                    this.praiseNum = praiseNum;
                }

                public String getDevice() {
                    return device;
                }

                public void setDevice(String device) {
                    this.device = device;
                }

                public int getFocmt() {
                    return focmt;
                }

                /**
                 * Last setter of the deepest bean; like the others it assigns without validating
                 * the value.
                 */
                public void setFocmt(int focmt) {
                    this.focmt = focmt;
                }
            }
        }
    }
}
