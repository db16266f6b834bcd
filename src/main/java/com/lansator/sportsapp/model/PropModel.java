/*
 * A response with an int status, a message and a list of PropData items; all are read-only here.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class PropModel {
    private int status;
    private List<PropData> data;
    private String msg;

    public int getStatus() {
        return status;
    }

    public List<PropData> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
