/*
 * Adapts the sign-in list response for a SignListListener, passing the inverse of hasError, the
 * alert and the SignModel. NewSignActivity receives these in onSignListLoaded, which stops the
 * refresh spinner.
 */
package com.lansator.bst.biz.sign;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.sign.SignModel;

/**
 * 签到接口回调
 */
class SignListCallback implements ResultCallback<SignModel> {
    final SignApiClient apiClient;
    final SignCallbacks.SignListListener listener;

    SignListCallback(SignApiClient apiClient, SignCallbacks.SignListListener listener) {
        this.apiClient = apiClient;
        this.listener = listener;
    }

    @Override
    public void onResult(ApiRequestResponse2<SignModel> response) {
        listener.onSignListLoaded(!response.hasError(), response.getAlert(), response.getData());
    }
}
