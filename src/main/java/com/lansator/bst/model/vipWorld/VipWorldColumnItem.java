/*
 * One column entry: title, icon, target url and id, all strings returned exactly as stored.
 */
package com.lansator.bst.model.vipWorld;

public class VipWorldColumnItem {
    private String title;
    private String icon;
    private String url;
    private String id;

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }
}
