/*
 * Text content paired with a big and a small image string, all read-only through getters.
 */
package com.lansator.sportsapp.model;

public class NewsImageSet {
    private String content;
    private String biglImg;
    private String smallImg;

    public String getContent() {
        return content;
    }

    public String getBiglImg() {
        return biglImg;
    }

    public String getSmallImg() {
        return smallImg;
    }
}
