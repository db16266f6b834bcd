/*
 * One VIP privilege: name, description, icon, target url and id, each a string returned as stored
 * with no defaults.
 */
package com.lansator.bst.model.vipWorld;

public class VipWorldPrivilegeItem {
    private String url;
    private String id;
    private String desc;
    private String icon;
    private String name;

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
