package com.lansator.api.user.callback;

import com.lansator.sportsapp.model.ABaseModel;

/**
 * Gets the result of a request of the app.
 */
public interface WithdrawCallback {
    void onWithdrawResult(int code, ABaseModel model);
}
