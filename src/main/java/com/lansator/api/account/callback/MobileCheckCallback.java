package com.lansator.api.account.callback;

import com.lansator.sportsapp.model.ABaseModel;

/**
 * Gets the result of a request of the app.
 */
public interface MobileCheckCallback {
    void onVerifyCodeSent(int code, ABaseModel data);
}
