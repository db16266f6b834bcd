/*
 * Handles the token-exchange reply for WXEntryActivity. A token with a non-empty access token
 * moves on to fetching user info, and an empty or missing one ends the login through
 * postUserInfo(null). A request failure posts a failed WxUserInfoEvent directly.
 */
package com.lansator.tiger.wxapi;

import android.text.TextUtils;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.thirdMethod.WxToken;
import com.lansator.sportsapp.model.thirdMethod.WxUserInfoEvent;

import org.greenrobot.eventbus.EventBus;

class WxTokenCallback implements ApiCallback<WxToken> {
    final WXEntryActivity activity;

    WxTokenCallback(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(long requestId, WxToken result, String extra) {
        if (result != null && !TextUtils.isEmpty(result.getAccess_token())){

            activity.fetchUserInfo(result);
        }else{
            activity.postUserInfo(null);
        }
    }

    @Override
    public void onFailure(long requestId, String code, String message) {
        EventBus.getDefault().post(new WxUserInfoEvent(false,null));
    }
}
