package com.lansator.api.account.callback;

import com.lansator.sportsapp.model.LoginResult;

/**
 * Gets the result of a request of the app.
 */
public interface LoginCallback {
    void onLoginCallback(int code, LoginResult loginResult);
}
