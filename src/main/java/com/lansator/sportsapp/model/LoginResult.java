package com.lansator.sportsapp.model;

/**
 * Answer of a login or registration: the member in Data.
 */
public class LoginResult extends ABaseModel {
    private User Data;
    private int StatusResult;

    public User getData() {
        return Data;
    }

    public int getStatusResult() {
        return StatusResult;
    }
}
