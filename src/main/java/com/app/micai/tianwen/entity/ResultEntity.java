/*
 * Models a reply that carries only a status code and a message.
 */
package com.app.micai.tianwen.entity;

public class ResultEntity {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
