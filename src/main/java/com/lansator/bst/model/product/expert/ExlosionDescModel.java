package com.lansator.bst.model.product.expert;

/**
 * The header row of an explosion (爆款) list: its image and the link it opens.
 */
public class ExlosionDescModel {
    private String url;
    private String img;

    public ExlosionDescModel(String img, String url) {
        this.img = img;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getImg() {
        return img;
    }
}
