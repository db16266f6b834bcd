/*
 * Completes a verification-code login. A reply with status 1 and user data is saved through
 * UserService before VerifyCodeCallback is told 200; other replies give 400, and a failed request
 * gives 404.
 */
package com.lansator.api.callback;

import android.content.Context;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.LoginResult;
import com.lansator.sportsapp.service.UserService;
import com.lansator.api.account.callback.VerifyCodeCallback;

import java.net.HttpURLConnection;

/**
 * 登录结果
 * <p>
 * 对于登录成功的情况，需要保存登录状态
 */
class LoginContextCallback implements ApiCallback<LoginResult> {
    final AccountApi owner;
    final VerifyCodeCallback callback;
    final Context context;


    /**
     * The constructor takes context before callback, unlike the field order, so callers must pass
     * the arguments in this signature's order.
     */
    LoginContextCallback(AccountApi owner, Context context, VerifyCodeCallback callback) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long requestId, LoginResult result, String message) {
        boolean res = result.getStatus() == 1 && result.getData() != null;
        if (res) {
            //登录成功
            UserService.getInstance().saveLogin(context, result.getData());
        }

        // The reply is passed even on 400, so the listener still gets the body the server sent.
        callback.onCodeLoginResult(res ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, result);
    }

    @Override
    public void onFailure(long requestId, String error, String message) {
        callback.onCodeLoginResult(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
