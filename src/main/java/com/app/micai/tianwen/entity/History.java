/*
 * Stores one viewed post as a Room table row, keyed by the post id, with its image address, title,
 * content, author name and avatar, a timestamp string and a long clickTime.
 */
package com.app.micai.tianwen.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class History {

    public History(long id, String imgUrl, String title, String content, String authorName, String authorAvatar, String curTimestamp, long clickTime) {
        this.id = id;
        this.imgUrl = imgUrl;
        this.title = title;
        this.content = content;
        this.authorName = authorName;
        this.authorAvatar = authorAvatar;
        this.curTimestamp = curTimestamp;
        this.clickTime = clickTime;
    }

    @PrimaryKey
    public long id;

    @ColumnInfo(name = "imgUrl")
    public String imgUrl;
    @ColumnInfo(name = "title")
    public String title;

    @ColumnInfo(name = "content")
    public String content;
    @ColumnInfo(name = "authorName")
    public String authorName;
    @ColumnInfo(name = "authorAvatar")
    public String authorAvatar;
    @ColumnInfo(name = "curTimestamp")
    public String curTimestamp;
    @ColumnInfo(name = "clickTime")
    public long clickTime;

}
