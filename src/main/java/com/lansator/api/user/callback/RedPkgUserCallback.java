package com.lansator.api.user.callback;

import com.lansator.sportsapp.model.usercenter.RedPkgUserResult;

/**
 * Gets the result of a request: the int is 200 on success, 400 when the server refuses and 404
 * when the request fails.
 */
public interface RedPkgUserCallback {
    void onUserInfoResult(int code, RedPkgUserResult result);
}
