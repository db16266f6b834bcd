package com.lansator.bst.model.product.expert;

public class ExlosionDescModel {
    private String url;
    private String img;

    public String getUrl() {
        return url;
    }

    public String getImg() {
        return img;
    }
}
