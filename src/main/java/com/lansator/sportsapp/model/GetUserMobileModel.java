/*
 * Holds a status string and a single data string, both read-only; it does not extend ABaseModel.
 */
package com.lansator.sportsapp.model;

public class GetUserMobileModel {
    private String status;
    private String data;

    public String getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }
}
