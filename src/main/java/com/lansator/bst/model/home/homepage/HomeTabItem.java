/*
 * One home tab: its id, title, icon and url, all read-only strings with no setters.
 */
package com.lansator.bst.model.home.homepage;

public class HomeTabItem {
    private String url;
    private String id;
    private String title;
    private String icon;

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }
}
