/*
 * One extra link entry with icon, name, description and url strings, held in the more list of the
 * invitation data.
 */
package com.lansator.bst.model.share;

public class MoreTJModel {
    private String icon;
    private String name;
    private String desc;
    private String url;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }
}
