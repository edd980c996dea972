/*
 * Models a reply of posts and comments: a status code, a message and a list of entries. Each entry
 * holds its author's name and avatar, a timestamp, texts and an id. It also has two nested
 * records, one for the topic it belongs to and one for a commented item's title. The type field
 * decides which of these parts apply to an entry.
 */
package com.app.micai.tianwen.entity;

import java.util.List;

public class PostsEntity {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * An entry is one activity item; the nested topic and comment records hold the context it
     * points to.
     */
    public static class DataBean {
        // 2 reply to a post, 3 reply to a comment, else a post
        private int type;
        private String userAvatar;
        private String userName;
        private String timeStamp;
        private String text;
        /**
         * commentText and commentId describe the reply itself, beside text, which holds the
         * entry's own text.
         */
        private String commentText;
        /**
         * A long, matching the long ids used for topics.
         */
        private long commentId;
        /**
         * Holds the post an entry belongs to: its id, title, content and image list.
         */
        private TopicInfoBean topicInfo;
        /**
         * Holds only the title of the item being replied to.
         */
        private CommentInfoBean commentInfo;

        public int getType() {
            return type;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getUserName() {
            return userName;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getText() {
            return text;
        }

        public String getCommentText() {
            return commentText;
        }

        public long getCommentId() {
            return commentId;
        }

        public TopicInfoBean getTopicInfo() {
            return topicInfo;
        }

        public CommentInfoBean getCommentInfo() {
            return commentInfo;
        }

        public static class TopicInfoBean {
            private long id;
            private String title;
            private String content;
            /**
             * Image paths or URLs as strings, in the order the reply lists them.
             */
            private List<String> imgList;

            public long getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public List<String> getImgList() {
                return imgList;
            }
        }

        public static class CommentInfoBean {
            private String title;

            public String getTitle() {
                return title;
            }
        }
    }
}
