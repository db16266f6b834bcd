/*
 * TypeToken subclass whose getType gives WxUserInfo, the parse type for the profile request in
 * fetchUserInfo.
 */
package com.lansator.tiger.wxapi;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.thirdMethod.WxUserInfo;

class WxUserInfoTypeToken extends TypeToken<WxUserInfo> {
    final WXEntryActivity activity;

    WxUserInfoTypeToken(WXEntryActivity activity) {
        this.activity = activity;
    }
}
