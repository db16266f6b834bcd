/*
 * Adapts the reward-claim response for a BaseResultListener. Success is the inverse of hasError,
 * and the alert and ABaseModel pass through unchanged. SignApiClient.loadWithKey creates one of
 * these for each keyed claim.
 */
package com.lansator.bst.biz.sign;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.ABaseModel;

class BaseResultCallback implements ResultCallback<ABaseModel> {
    final SignApiClient apiClient;
    final SignCallbacks.BaseResultListener listener;

    BaseResultCallback(SignApiClient apiClient, SignCallbacks.BaseResultListener listener) {
        this.apiClient = apiClient;
        this.listener = listener;
    }

    @Override
    public void onResult(ApiRequestResponse2<ABaseModel> response) {
        listener.onBaseResult(!response.hasError(), response.getAlert(), response.getData());
    }
}
