package com.lansator.sportsapp.model;

import java.io.Serializable;

public class ThirdPlatformInfo implements Serializable {
    private String nickname;
    private String openId;
    private String unionId;
    private String authType;
    private String headUrl;

    public ThirdPlatformInfo(String nickname, String openId, String unionId, String authType, String headUrl) {
        this.nickname = nickname;
        this.openId = openId;
        this.unionId = unionId;
        this.authType = authType;
        this.headUrl = headUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenId() {
        return openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getAuthType() {
        return authType;
    }

    public String getHeadUrl() {
        return headUrl;
    }
}
