package com.lansator.api.user.callback;

import com.lansator.sportsapp.model.usercenter.RedPkgUserResult;

/**
 * Gets the result of a request of the app.
 */
public interface RedPkgUserCallback {
    void onUserInfoResult(int code, RedPkgUserResult result);
}
