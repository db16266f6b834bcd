/*
 * Completes a third-party platform login and passes the ThirdPlatformInfo fixed at construction
 * with every outcome, so the listener knows which identity a reply belongs to. User data in the
 * response is saved through UserService. The listener gets 200 for any response and 404 with null
 * when the request fails.
 */
package com.lansator.api.callback;

import android.content.Context;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.LoginResult;
import com.lansator.sportsapp.model.ThirdPlatformInfo;
import com.lansator.sportsapp.service.UserService;

import java.net.HttpURLConnection;

class ThirdPartyLoginCallback implements ApiCallback<LoginResult> {
    final SportsApi api;
    final Context context;
    final com.lansator.api.account.callback.LoginResultCallback callback;
    final ThirdPlatformInfo info;

    ThirdPartyLoginCallback(SportsApi api, Context context, com.lansator.api.account.callback.LoginResultCallback callback, ThirdPlatformInfo info) {
        this.api = api;
        this.context = context;
        this.callback = callback;
        this.info = info;
    }

    @Override
    public void onSuccess(long id, LoginResult result, String str) {
        boolean isSuccessed = result.getData() != null;
        if (isSuccessed) {
            UserService.getInstance().saveUser(this.context, result.getData());
        }
        // The status is 200 even when data is missing, so the listener must check result.getData()
        // to tell an accepted login from a rejected one.
        this.callback.onThirdLoginResult(HttpURLConnection.HTTP_OK, result, this.info);
    }

    @Override
    public void onFailure(long id, String code, String msg) {
        // info is still passed on failure, so the listener can retry or report against the same
        // platform identity.
        this.callback.onThirdLoginResult(HttpURLConnection.HTTP_NOT_FOUND, null, this.info);
    }
}
