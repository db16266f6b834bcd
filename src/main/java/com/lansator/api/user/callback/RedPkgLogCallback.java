package com.lansator.api.user.callback;

import com.lansator.sportsapp.model.usercenter.RedPkgLogResult;

/**
 * Gets the result of a request of the app.
 */
public interface RedPkgLogCallback {
    void onLogResult(int code, RedPkgLogResult result);
}
