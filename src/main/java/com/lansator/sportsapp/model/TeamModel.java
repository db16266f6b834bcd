/*
 * An int code and an error message, both read-only.
 */
package com.lansator.sportsapp.model;

public class TeamModel {
    private int code;
    private String errMsg;

    public int getCode() {
        return code;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
