/*
 * Read-only top tab: url, name, int id and a default flag.
 */
package com.lansator.bst.model.home.homepage;

public class HomeTopTab {
    private String url;
    private String name;
    private int id;
    /**
     * Named default_ because default is a Java keyword.
     */
    private boolean default_;

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public boolean isDefault() {
        return default_;
    }
}
