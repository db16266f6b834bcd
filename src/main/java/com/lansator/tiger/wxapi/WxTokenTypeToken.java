/*
 * TypeToken subclass whose getType gives WxToken, the parse type for the token request in
 * WXEntryActivity.
 */
package com.lansator.tiger.wxapi;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.thirdMethod.WxToken;

class WxTokenTypeToken extends TypeToken<WxToken> {
    final WXEntryActivity activity;

    WxTokenTypeToken(WXEntryActivity activity) {
        this.activity = activity;
    }
}
