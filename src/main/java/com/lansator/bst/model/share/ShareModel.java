/*
 * Carries the title, description, image and link for one share; nothing in the class assigns them,
 * so absent values read as null.
 */
package com.lansator.bst.model.share;

public class ShareModel {
    private String title;
    private String desc;
    private String img;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
