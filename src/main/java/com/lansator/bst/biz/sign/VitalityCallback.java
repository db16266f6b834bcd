/*
 * Adapts the vitality-value response for a VitalityListener. Success is the inverse of hasError,
 * and the alert text and GetVitalityModel pass through unchanged. SignApiClient.loadVitality
 * creates one per request.
 */
package com.lansator.bst.biz.sign;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.sign.GetVitalityModel;

/**
 * 查询用户活跃值接口回调
 */
class VitalityCallback implements ResultCallback<GetVitalityModel> {
    final SignApiClient apiClient;
    final SignCallbacks.VitalityListener listener;

    VitalityCallback(SignApiClient apiClient, SignCallbacks.VitalityListener listener) {
        this.apiClient = apiClient;
        this.listener = listener;
    }

    @Override
    public void onResult(ApiRequestResponse2<GetVitalityModel> response) {
        listener.onVitality(!response.hasError(), response.getAlert(), response.getData());
    }
}
