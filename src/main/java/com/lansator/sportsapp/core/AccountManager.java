package com.lansator.sportsapp.core;

import android.content.Context;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;

/**
 * Refreshes the balances and counters of the signed-in member from the account service.
 */
public class AccountManager {

    public interface UserInfoCallback {
        void onSuccess();

        void onFail();
    }

    /**
     * Fetches the member's account info and copies it into AppState.user.
     */
    public void refreshUserInfo(Context context, UserInfoCallback callback) {
        if (!LoginChecker.isLogin()) {
            if (callback != null) {
                callback.onFail();
            }
            return;
        }
        AbRequestParams params = new AbRequestParams();
        params.put("memberId", AppState.getUserId());
        params.put("cer", AppState.user.getCryptoCer());
        new AbHttpUtil(context).get(ApiUrls.accountInfoUrl, params, new UserInfoResponseListener(this, callback));
    }
}
