package com.lansator.sportsapp.model;

public class PhotoModel {
    public String url;
    public String uri;
    public int resourceId;

    public PhotoModel() {
    }

    public PhotoModel(String url) {
        this.url = url;
    }
}
