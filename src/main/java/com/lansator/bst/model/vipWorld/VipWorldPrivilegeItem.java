package com.lansator.bst.model.vipWorld;

public class VipWorldPrivilegeItem {
    private String url;
    private String id;
    private String desc;

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }

    public String getDesc() {
        return desc;
    }
}
