package com.lansator.api.data.listener;

import com.lansator.sportsapp.model.ABaseModel;

/**
 * Gets the result of a request: the int is 200 on success, 400 when the server refuses and 404
 * when the request fails.
 */
public interface RewardCallback {
    void onResult(int code, ABaseModel result);
}
