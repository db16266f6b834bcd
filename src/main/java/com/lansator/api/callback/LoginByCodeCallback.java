/*
 * Handles the reply to AccountApi.loginByMobileCode. A response with code 0 and data becomes 200
 * for BindResultCallback, anything else becomes 400, and a failed request gives 404 with null.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.LoginResult;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;

import org.greenrobot.eventbus.EventBus;

import java.net.HttpURLConnection;

class LoginByCodeCallback implements ApiCallback<LoginResult> {
    final AccountApi api;
    final OddsApi.BindResultCallback callback;

    LoginByCodeCallback(AccountApi api, OddsApi.BindResultCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long id, LoginResult result, String str) {
        boolean isValid = result.getCode() == 0 && result.getData() != null;
        // On success, sendPlaySuccess is posted on the default EventBus before the caller's
        // listener is called.
        if (isValid) {
            EventBus.getDefault().post(new sendPlaySuccess());
        }
        this.callback.onBindResult(isValid ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, result);
    }

    @Override
    public void onFailure(long id, String code, String msg) {
        this.callback.onBindResult(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
