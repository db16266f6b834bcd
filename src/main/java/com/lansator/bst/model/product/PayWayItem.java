package com.lansator.bst.model.product;

public class PayWayItem {
    private String icon;
    private String name;
    private boolean recommend;
    private boolean default_;
    private String id;
    private int resId;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public boolean isDefault() {
        return default_;
    }

    public String getId() {
        return id;
    }

    public int getResId() {
        return resId;
    }
}
