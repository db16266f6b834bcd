/*
 * Ends the login chain. A successful profile reply goes to postUserInfo, which judges success by
 * the openid and unregisters the API. A failed request posts a failed WxUserInfoEvent with null
 * info straight to EventBus.
 */
package com.lansator.tiger.wxapi;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.thirdMethod.WxUserInfo;
import com.lansator.sportsapp.model.thirdMethod.WxUserInfoEvent;

import org.greenrobot.eventbus.EventBus;

class WxUserInfoCallback implements ApiCallback<WxUserInfo> {
    final WXEntryActivity activity;

    WxUserInfoCallback(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(long requestId, WxUserInfo result, String extra) {
        activity.postUserInfo(result);
    }

    @Override
    public void onFailure(long requestId, String code, String message) {
        EventBus.getDefault().post(new WxUserInfoEvent(false,null));

    }
}
