package com.lansator.api.data.listener;

import com.lansator.sportsapp.model.ABaseModel;

/**
 * Gets the result of a request of the app.
 */
public interface RewardCallback {
    void onResult(int code, ABaseModel result);
}
