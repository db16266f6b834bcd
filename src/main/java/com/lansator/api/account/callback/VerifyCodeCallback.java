package com.lansator.api.account.callback;

import com.lansator.sportsapp.model.LoginResult;

/**
 * Gets the result of a request of the app.
 */
public interface VerifyCodeCallback {
    void onCodeLoginResult(int code, LoginResult data);
}
