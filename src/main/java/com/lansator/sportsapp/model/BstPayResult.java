package com.lansator.sportsapp.model;

public class BstPayResult extends com.lansator.course.model.BstPayResult {
    private int status;
    private String msg;
    private int code;
    private String errMsg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public static class DataEntity {
    }
}
