package com.lansator.api.account.callback;

import com.lansator.sportsapp.model.ABaseModel;

/**
 * Gets the result of a request: the int is 200 on success, 400 when the server refuses and 404
 * when the request fails.
 */
public interface MobileCheckCallback {
    void onVerifyCodeSent(int code, ABaseModel data);
}
