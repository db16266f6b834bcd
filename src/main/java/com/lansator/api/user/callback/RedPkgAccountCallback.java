package com.lansator.api.user.callback;

import com.lansator.sportsapp.model.usercenter.RedPkgAccountResult;

/**
 * Gets the result of a request of the app.
 */
public interface RedPkgAccountCallback {
    void onAccountResult(int code, RedPkgAccountResult result);
}
