/*
 * Exposes one message string, readable through getMsg, with no setter.
 */
package com.lansator.course.model;

public class CommonResult {

    private String msg;

    public String getMsg() {
        return msg;
    }

}
