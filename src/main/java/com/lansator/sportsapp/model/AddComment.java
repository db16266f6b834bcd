/*
 * Holds an int status, a data string and a message, each read only through its getter.
 */
package com.lansator.sportsapp.model;

public class AddComment {
    private int status;
    private String data;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
