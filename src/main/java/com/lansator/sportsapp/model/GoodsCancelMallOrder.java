/*
 * Holds two read-only strings, Status and Msg, which stay null until reflection fills them.
 */
package com.lansator.sportsapp.model;

public class GoodsCancelMallOrder {
    private String Status;
    private String Msg;

    public String getStatus() {
        return Status;
    }

    public String getMsg() {
        return Msg;
    }
}
