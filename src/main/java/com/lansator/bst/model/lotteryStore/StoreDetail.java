/*
 * Pairs an int code with a data string, and both are read only.
 */
package com.lansator.bst.model.lotteryStore;

public class StoreDetail {
    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
