/*
 * Adds a message and an image URL to ABaseModel; both are read-only.
 */
package com.lansator.sportsapp.model;

public class Update extends ABaseModel {
    private String message;
    private String imgUrl;

    public String getMessage() {
        return message;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
