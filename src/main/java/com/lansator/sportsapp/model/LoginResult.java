package com.lansator.sportsapp.model;

/**
 * Answer of a login or registration: the member in Data.
 */
public class LoginResult extends ABaseModel {
    private User Data;

    public User getData() {
        return Data;
    }

    /** The text (string resource) the screens toast for the answer's Status: 1 registered, else failed. */
    public int getStatusResult() {
        return getStatus() == 1 ? com.lansator.bstapplib.R.string.login_tip5 : com.lansator.bstapplib.R.string.operation_fail;
    }
}
