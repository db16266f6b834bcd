/*
 * Holds a single message string, null until set.
 */
package com.lansator.bst.model.redPack;

public class ReceiveRedPackInfo {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
