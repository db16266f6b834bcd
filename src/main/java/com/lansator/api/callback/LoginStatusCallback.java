/*
 * Finishes a registration-style login with success judged by status 1. When user data is present,
 * it is saved through UserService with the stored context before ThirdRegisterCallback hears 200.
 * Any other status gives 400, and a failed request gives 404 with null.
 */
package com.lansator.api.callback;

import android.content.Context;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.LoginResult;
import com.lansator.sportsapp.service.UserService;
import com.lansator.api.user.callback.ThirdRegisterCallback;

import java.net.HttpURLConnection;

class LoginStatusCallback implements ApiCallback<LoginResult> {
    final SportsApi api;
    final Context context;
    final ThirdRegisterCallback callback;

    LoginStatusCallback(SportsApi api, Context context, ThirdRegisterCallback callback) {
        this.api = api;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long id, LoginResult result, String str) {
        boolean isSuccessed = result.getStatus() == 1;
        // Saving happens before the listener call, and it is skipped when data is null even though
        // the status stays 200.
        if (isSuccessed && result.getData() != null) {
            UserService.getInstance().saveUser(this.context, result.getData());
        }
        this.callback.onRegisterResult(isSuccessed ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, result);
    }

    @Override
    public void onFailure(long id, String code, String msg) {
        this.callback.onRegisterResult(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
