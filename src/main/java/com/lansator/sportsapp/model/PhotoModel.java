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

    /** A picture from the app's resources (e.g. the "add a photo" button). */
    public PhotoModel(int resourceId) {
        this.resourceId = resourceId;
    }
}
