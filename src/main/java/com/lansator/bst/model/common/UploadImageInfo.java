/*
 * Holds a message and an image URL string, both read-only through getters.
 */
package com.lansator.bst.model.common;

public class UploadImageInfo {
    private String message;
    private String imgUrl;

    public String getMessage() {
        return message;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
