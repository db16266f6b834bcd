/*
 * A user profile: nickname, avatar link, openid and unionid, all read-only strings.
 * WxUserInfoEvent wraps one with a success flag.
 */
package com.lansator.sportsapp.model.thirdMethod;

public class WxUserInfo {
    private String nickname;
    private String openid;
    private String headimgurl;
    private String unionid;

    public String getNickname() {
        return nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getUnionid() {
        return unionid;
    }
}
