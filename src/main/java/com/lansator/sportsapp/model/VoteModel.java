/*
 * Holds a vote response: a status, a code and two message strings, all read-only through getters,
 * with no data payload.
 */
package com.lansator.sportsapp.model;

public class VoteModel {
    private int status;
    private int code;
    private String msg;
    private String errMsg;

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
