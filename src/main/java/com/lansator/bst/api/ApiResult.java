package com.lansator.bst.api;

/**
 * The plain answer of an upload: the server's message; a successful parse means it was taken.
 */
public class ApiResult {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
