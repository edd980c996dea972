/*
 * Holds the title and content of a push message.
 */
package com.app.micai.tianwen.entity;

public class PushEntity {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
