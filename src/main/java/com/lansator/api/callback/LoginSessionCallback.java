/*
 * Finishes a login with success judged by status 1, not by a server code. When the response also
 * carries user data, that data is saved through UserService with the stored context before
 * LoginByOpenIdCallback is told. Any other status gives 400, and a failed request gives 404 with
 * null.
 */
package com.lansator.api.callback;

import android.content.Context;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.LoginResult;
import com.lansator.sportsapp.service.UserService;
import com.lansator.api.account.callback.LoginByOpenIdCallback;

import java.net.HttpURLConnection;

class LoginSessionCallback implements ApiCallback<LoginResult> {
    final SportsApi api;
    final Context context;
    final LoginByOpenIdCallback callback;

    LoginSessionCallback(SportsApi api, Context context, LoginByOpenIdCallback callback) {
        this.api = api;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long id, LoginResult result, String str) {
        boolean isSuccessed = result.getStatus() == 1;
        // With status 1 but null data nothing is saved, yet the listener still receives 200.
        if (isSuccessed && result.getData() != null) {
            UserService.getInstance().saveUser(this.context, result.getData());
        }
        this.callback.onLoginResult(isSuccessed ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, result);
    }

    @Override
    public void onFailure(long id, String code, String msg) {
        this.callback.onLoginResult(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
