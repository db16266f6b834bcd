/*
 * Holds an access_token and openid pair as read-only strings.
 */
package com.lansator.sportsapp.model.thirdMethod;

public class WxToken {
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
