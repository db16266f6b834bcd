/*
 * Adapts the daily-task response for an EverydayTaskListener. Success is the inverse of hasError,
 * and the alert text and EverydayTaskModel pass through unchanged. SignApiClient.loadEverydayTasks
 * creates one per request.
 */
package com.lansator.bst.biz.sign;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.sign.EverydayTaskModel;

class EverydayTaskCallback implements ResultCallback<EverydayTaskModel> {
    final SignApiClient apiClient;
    final SignCallbacks.EverydayTaskListener listener;

    EverydayTaskCallback(SignApiClient apiClient, SignCallbacks.EverydayTaskListener listener) {
        this.apiClient = apiClient;
        this.listener = listener;
    }

    @Override
    public void onResult(ApiRequestResponse2<EverydayTaskModel> response) {
        listener.onEverydayTasks(!response.hasError(), response.getAlert(), response.getData());
    }
}
