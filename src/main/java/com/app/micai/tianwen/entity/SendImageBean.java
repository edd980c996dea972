/*
 * Holds one image path, set in the constructor, with no setter.
 */
package com.app.micai.tianwen.entity;

public class SendImageBean {

    private String path;

    public SendImageBean(String path) {
        this.path = path;
    }


    public String getPath() {
        return path;
    }
}
