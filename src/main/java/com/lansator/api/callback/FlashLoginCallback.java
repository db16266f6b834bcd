/*
 * Handles the result of a one-step login. It checks the response, saves the session through
 * UserService when the login succeeds, and then tells OddsApi.LoginResultListener 200 or 400.
 */
package com.lansator.api.callback;

import android.content.Context;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.lib.api.OddsApi;
import com.lansator.sportsapp.model.LoginResult;
import com.lansator.sportsapp.service.UserService;

import java.net.HttpURLConnection;

/**
 * 登录结果
 * <p>
 * 对于登录成功的情况，需要保存登录状态
 */
class FlashLoginCallback implements ResultCallback<LoginResult> {
    final AccountApi owner;
    final OddsApi.LoginResultListener callback;
    final Context context;


    FlashLoginCallback(AccountApi owner, OddsApi.LoginResultListener callback, Context context) {
        this.owner = owner;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onResult(ApiRequestResponse2<LoginResult> response) {
        // Unlike the ApiCallback adapters, an errored response reports 400 rather than 404. The
        // listener therefore cannot tell a transport error from a refused login by the code alone.
        if (response.hasError()) {
            callback.onLoginResult(HttpURLConnection.HTTP_BAD_REQUEST, null);
        } else {

            LoginResult result = response.getData();

            // Here success means status 1, not code 0. For example, status 1 with null data still
            // gives 400, and the save step is skipped.
            boolean res = result.getStatus() == 1 && result.getData() != null;

            if (res) {
                UserService.getInstance().saveLogin(context, result.getData());
            }

            callback.onLoginResult(res ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, result);
        }
    }
}
