package com.lansator.data.remote;

import com.lansator.sportsapp.model.AppVersion;
import com.lansator.sportsapp.model.AttentionMatchId;
import com.lansator.sportsapp.model.BstActivity;
import com.lansator.sportsapp.model.IsShowData;
import com.lansator.sportsapp.model.dklive.LiveDropDownMenu;
import com.lansator.sportsapp.model.usercenter.UserInfoResult;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Listeners that the screens implement to get the results of their requests: the int is 200 on
 * success, 400 when the server refuses (the model is still handed on) and 404 when the request
 * fails.
 */
public interface OddsApi {
    /** The profile of a third-party (or Alipay) authorization; the ids are empty when it failed. */
    interface AliLoginCallback {
        void onSocialLoginResult(SHARE_MEDIA platform, String nickname, String openId, String headimgUrl, String unionId, String token);
    }

    interface AppVersionCallback {
        void onAppVersion(int statusCode, AppVersion appVersion);
    }

    interface AttentionMatchView {
        void onAttentionMatchResult(int code, AttentionMatchId attentionMatchId);
    }

    /** SMS code result of the phone login screen: the same result the bind dialogs get. */
    interface BindMobileView extends com.lansator.api.callback.OddsApi.BindMobileView {
    }

    interface BstActivityView {
        void onBstActivityResult(int code, BstActivity bstActivity, String message);
    }

    interface LiveMenuView {
        void onLiveMenuResult(int code, LiveDropDownMenu liveDropDownMenu);
    }

    /** The sign-in result: the same result the one-key and password sign-ins hand on. */
    interface LoginCallback extends com.lansator.lib.api.OddsApi.LoginResultListener {
    }

    interface ShowDataView {
        void onShowDataResult(int code, IsShowData isShowData);
    }

    interface UserInfoCallback {
        void onUserInfo(int statusCode, UserInfoResult userResult);
    }
}
