/*
 * Holds a read-only int status and String msg, which read 0 and null when unset.
 */
package com.lansator.sportsapp.model;

public class LaunchBstModle {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
