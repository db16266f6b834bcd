/*
 * Completes a third-party login once the QQ union-id lookup answers. The token, openId, platform
 * and nickname are captured up front. The account is then bound through the activity's
 * loginHelper, tagged with LoginActivity.TAG.
 */
package com.lansator.sportsapp.biz.usercenter;

import com.lansator.bst.api.account.AccountListeners;
import com.lansator.bst.model.account.QQUnionId;
import com.umeng.socialize.bean.SHARE_MEDIA;

class QqUnionIdCallback2 implements AccountListeners.QqUnionIdListener {
    final LoginActivity activity;
    final String accessToken;
    final String openId;
    final SHARE_MEDIA platform;
    final String nickName;

    QqUnionIdCallback2(LoginActivity activity, String accessToken, String openId, SHARE_MEDIA platform, String nickName) {
        this.activity = activity;
        this.accessToken = accessToken;
        this.openId = openId;
        this.platform = platform;
        this.nickName = nickName;
    }

    @Override
    public void onQqUnionIdResult(boolean available, QQUnionId qqUnionId) {
        // qqUnionId is read only when available is true, and otherwise an empty string is sent.
        // platform.name() sends the enum constant's name.
        activity.loginHelper.bindThirdPartyAccount(activity.getApplicationContext(), LoginActivity.TAG,
                accessToken, openId, platform.name(), nickName, "1", available ? qqUnionId.getUnionid() : "", activity);
    }
}
