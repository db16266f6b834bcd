/*
 * Receives the reply to AccountApi.loginWithPassword. Success requires status 1 and user data; the
 * user is then saved through UserService with the stored context and the listener gets 200.
 * Otherwise the listener gets 400 with the response, or 404 with null when the request fails.
 */
package com.lansator.api.callback;

import android.content.Context;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.LoginResult;
import com.lansator.sportsapp.service.UserService;
import com.lansator.lib.api.OddsApi;

import java.net.HttpURLConnection;

class PasswordLoginCallback implements ApiCallback<LoginResult> {
    final AccountApi api;
    final Context context;
    final OddsApi.LoginResultListener callback;

    PasswordLoginCallback(AccountApi api, Context context, OddsApi.LoginResultListener callback) {
        this.api = api;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long id, LoginResult result, String str) {
        // Unlike LoginSessionCallback, missing data turns status 1 into a 400, and nothing is
        // saved.
        boolean isSuccessed = result.getStatus() == 1 && result.getData() != null;
        if (isSuccessed) {
            UserService.getInstance().saveUser(this.context, result.getData());
        }
        this.callback.onLoginResult(isSuccessed ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, result);
    }

    @Override
    public void onFailure(long id, String code, String msg) {
        this.callback.onLoginResult(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
