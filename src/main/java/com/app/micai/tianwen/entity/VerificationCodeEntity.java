/*
 * Models the verification-code reply: a status code and a message.
 */
package com.app.micai.tianwen.entity;

public class VerificationCodeEntity {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
