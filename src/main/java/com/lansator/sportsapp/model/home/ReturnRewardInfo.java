package com.lansator.sportsapp.model.home;

public class ReturnRewardInfo {
    private String img;
    private String desc;
    private String info;

    public String getImg() {
        return img;
    }

    public String getDesc() {
        return desc;
    }

    public String getInfo() {
        return info;
    }
}
