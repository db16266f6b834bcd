/*
 * Carries one integer result code, readable but never set by this class.
 */
package com.lansator.bst.model.account;

public class UpdateUserInfoResult {
    private int code;

    public int getCode() {
        return code;
    }
}
