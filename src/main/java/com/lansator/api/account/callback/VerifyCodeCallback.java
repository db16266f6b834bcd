package com.lansator.api.account.callback;

import com.lansator.sportsapp.model.LoginResult;

/**
 * Gets the result of a request: the int is 200 on success, 400 when the server refuses and 404
 * when the request fails.
 */
public interface VerifyCodeCallback {
    void onCodeLoginResult(int code, LoginResult data);
}
