/*
 * Four read-only strings (title, desc, img and url). It matches TjMergeInfo.ShareEntity in shape
 * but is a separate type.
 */
package com.lansator.sportsapp.model.home;

public class TjShareEntity {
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
