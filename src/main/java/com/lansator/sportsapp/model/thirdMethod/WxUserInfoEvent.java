/*
 * Pairs a success flag with a WxUserInfo in public fields. The constructor accepts any pair, so
 * userInfo can be null.
 */
package com.lansator.sportsapp.model.thirdMethod;

public class WxUserInfoEvent {
    public boolean success;
    public WxUserInfo userInfo;

    public WxUserInfoEvent(boolean success, WxUserInfo userInfo) {
        this.success = success;
        this.userInfo = userInfo;
    }
}
