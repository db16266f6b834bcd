package com.lansator.api.account.callback;

import com.lansator.sportsapp.model.LoginResult;
import com.lansator.sportsapp.model.ThirdPlatformInfo;

/**
 * Gets the result of a request of the app.
 */
public interface LoginResultCallback {
    void onThirdLoginResult(int code, LoginResult result, ThirdPlatformInfo info);
}
