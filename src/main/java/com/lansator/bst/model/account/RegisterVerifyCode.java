/*
 * Carries an integer code and a text message, both readable through getters and never set by this
 * class.
 */
package com.lansator.bst.model.account;

public class RegisterVerifyCode {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
