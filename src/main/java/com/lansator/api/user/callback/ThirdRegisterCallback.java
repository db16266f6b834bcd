package com.lansator.api.user.callback;

import com.lansator.sportsapp.model.LoginResult;

/**
 * Gets the result of a request of the app.
 */
public interface ThirdRegisterCallback {
    void onRegisterResult(int code, LoginResult resultBean);
}
