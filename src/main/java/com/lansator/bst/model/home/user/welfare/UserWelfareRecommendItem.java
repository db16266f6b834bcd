/*
 * A recommended welfare entry of title, image and link strings, read through getters only.
 */
package com.lansator.bst.model.home.user.welfare;

public class UserWelfareRecommendItem {
    private String title;
    private String img;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
