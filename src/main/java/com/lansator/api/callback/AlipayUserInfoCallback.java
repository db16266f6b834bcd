/*
 * Turns the result of an Alipay user-info request into a social-login call, using the same
 * six-argument signature as the other platforms. On error every text argument is an empty string.
 * On success the nickname, user id and avatar are passed, and the last two slots stay empty.
 */
package com.lansator.api.callback;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.login.AlipayUserInfo;
import com.lansator.data.remote.OddsApi;
import com.umeng.socialize.bean.SHARE_MEDIA;

class AlipayUserInfoCallback implements ResultCallback<AlipayUserInfo> {

    final AccountApi _this;
    final OddsApi.AliLoginCallback callback;

    AlipayUserInfoCallback(AccountApi _this, OddsApi.AliLoginCallback callback) {
        this._this = _this;
        this.callback = callback;
    }

    @Override
    public void onResult(ApiRequestResponse2<AlipayUserInfo> response) {
        if (response.hasError()) {
            // The listener is called on both branches, so an empty user id is the only way it can
            // tell this failure apart.
            callback.onSocialLoginResult(SHARE_MEDIA.ALIPAY, "", "", "", "", "");
        } else {
            AlipayUserInfo userInfo = response.getData();
            callback.onSocialLoginResult(SHARE_MEDIA.ALIPAY,
                    userInfo.getNickName(),
                    userInfo.getUserId(),
                    userInfo.getAvatar(),
                    "",
                    "");
        }
    }
}
