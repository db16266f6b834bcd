/*
 * Holds a response made of an int status, a data string and an error message string, with getters
 * only.
 */
package com.lansator.bst.model.product;

public class ActuaryNumberModel {
    private int status;
    private String data;
    private String errMsg;

    public int getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
