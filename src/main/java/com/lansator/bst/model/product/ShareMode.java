/*
 * Holds a title and icon plus four share fields (title, description, image and URL); the field
 * names are snake_case, so without @SerializedName they bind to keys spelled the same way and the
 * getters keep that spelling.
 */
package com.lansator.bst.model.product;

public class ShareMode {
    private String title;
    private String icon;
    private String share_title;
    private String share_desc;
    private String share_img;
    private String share_url;

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public String getShare_img() {
        return share_img;
    }

    public String getShare_url() {
        return share_url;
    }
}
