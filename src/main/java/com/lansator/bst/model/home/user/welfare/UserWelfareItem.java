/*
 * One welfare entry made of type, link, id, icon and description strings. Each is exposed through
 * a getter with no setter, and no getter substitutes a default, so any absent field reads as null.
 */
package com.lansator.bst.model.home.user.welfare;

public class UserWelfareItem {
    private String type;
    private String url;
    private String id;
    private String icon;
    private String desc;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public String getDesc() {
        return desc;
    }
}
