/*
 * Carries a message string and an int status; Status reads 0 and Msg null until their setters run.
 */
package com.lansator.course.model.account;

/**
 * describe:设置密码返回信息
 */

public class ResetPasswordResult {
    private String Msg;

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    private int Status;
}
