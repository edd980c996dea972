/*
 * Carries the details of one comment and the post it belongs to, and can be passed between Android
 * components as a Parcelable. Values are set once through a constructor and only read afterwards.
 * writeToParcel and the Parcel constructor must keep the same field order, and readFromParcel
 * repeats that order to refill an existing object.
 */
package com.app.micai.tianwen.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CommentExtraEntity implements Parcelable {
    private long commentId;
    private long postsId;
    private int commentatorUid;
    private String authorUrl;
    private String authorName;
    private String commentTime;
    private String commentContent;
    private String postsImg;
    private String postsTitle;

    /**
     * Arguments follow the field order used by the Parcel methods: two longs, one int, then six
     * strings.
     */
    public CommentExtraEntity(long commentId, long postsId, int commentatorUid,String authorUrl,
                              String authorName, String commentTime, String commentContent,
                              String postsImg, String postsTitle) {
        this.commentId = commentId;
        this.postsId = postsId;
        this.commentatorUid = commentatorUid;
        this.authorUrl = authorUrl;
        this.authorName = authorName;
        this.commentTime = commentTime;
        this.commentContent = commentContent;
        this.postsImg = postsImg;
        this.postsTitle = postsTitle;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getAuthorUrl() {
        return authorUrl;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public long getCommentId() {
        return commentId;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public int getCommentatorUid() {
        return commentatorUid;
    }

    public long getPostsId() {
        return postsId;
    }

    public String getPostsImg() {
        return postsImg;
    }

    public String getPostsTitle() {
        return postsTitle;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Overwrites every field of this object in place. Its read order must match writeToParcel, or
     * values land in the wrong fields.
     */
    public void readFromParcel(Parcel in) {
        commentId = in.readLong();
        postsId = in.readLong();
        commentatorUid = in.readInt();
        authorUrl = in.readString();
        authorName = in.readString();
        commentTime = in.readString();
        commentContent = in.readString();
        postsImg = in.readString();
        postsTitle = in.readString();
    }

    /**
     * Android finds this static CREATOR by name to rebuild objects from a Parcel; newArray only
     * allocates and leaves its entries null.
     */
    public static final Creator<CommentExtraEntity> CREATOR = new Creator<CommentExtraEntity>() {
        @Override
        public CommentExtraEntity createFromParcel(Parcel parcel) {
            return new CommentExtraEntity(parcel);
        }

        @Override
        public CommentExtraEntity[] newArray(int size) {
            return new CommentExtraEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes commentId, postsId and commentatorUid, then authorUrl through postsTitle.
        // Swapping authorUrl and authorName here alone, for example, would make each read back as
        // the other.
        dest.writeLong(commentId);
        dest.writeLong(postsId);
        dest.writeInt(commentatorUid);
        dest.writeString(authorUrl);
        dest.writeString(authorName);
        dest.writeString(commentTime);
        dest.writeString(commentContent);
        dest.writeString(postsImg);
        dest.writeString(postsTitle);
    }

    /**
     * Reads in exactly the writeToParcel order, and a null string that was written stays null when
     * read back.
     */
    public CommentExtraEntity(Parcel in) {
        commentId = in.readLong();
        postsId = in.readLong();
        commentatorUid = in.readInt();
        authorUrl = in.readString();
        authorName = in.readString();
        commentTime = in.readString();
        commentContent = in.readString();
        postsImg = in.readString();
        postsTitle = in.readString();
    }
}
