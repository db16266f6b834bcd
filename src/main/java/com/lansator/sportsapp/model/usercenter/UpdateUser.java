/*
 * Result of a user update: an int code, a status string, and msg and errMsg texts. It does not
 * extend ABaseModel, and every field is read-only.
 */
package com.lansator.sportsapp.model.usercenter;

public class UpdateUser {
    private int code;
    private String status;
    private String msg;
    private String errMsg;

    public int getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
