package com.lansator.bst.model.home.user.welfare;

public class HomeActivityPopInfo {
    private String img;
    private String url;
    private String title;

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
