/*
 * Holds a message string and an int code with plain accessors; Code reads 0 and Message reads null
 * until set.
 */
package com.lansator.course.model.account;

/**
 * 注册验证码,账号错误类
 */
public class RegisterVerifyCode {
    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    private String Message;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        this.Code = code;
    }

    private int Code;
}
