/*
 * Extends ABaseModel with one message string, read only through getMessage.
 */
package com.lansator.sportsapp.model;

public class BindMobileCode extends ABaseModel {
    private String message;

    public String getMessage() {
        return message;
    }
}
