package com.lansator.api.user.callback;

import com.lansator.sportsapp.model.usercenter.RedPkgLogResult;

/**
 * Gets the result of a request: the int is 200 on success, 400 when the server refuses and 404
 * when the request fails.
 */
public interface RedPkgLogCallback {
    void onLogResult(int code, RedPkgLogResult result);
}
