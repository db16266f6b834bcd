/*
 * Adapts the continuity-reward response for a SerialSignInListener. Success is the inverse of
 * hasError, and the alert text and SerialSignInModel pass through unchanged.
 * SignApiClient.loadSerialSignIn creates one per request.
 */
package com.lansator.bst.biz.sign;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.sign.SerialSignInModel;

class SerialSignInCallback implements ResultCallback<SerialSignInModel> {
    final SignApiClient apiClient;
    final SignCallbacks.SerialSignInListener listener;

    SerialSignInCallback(SignApiClient apiClient, SignCallbacks.SerialSignInListener listener) {
        this.apiClient = apiClient;
        this.listener = listener;
    }

    @Override
    public void onResult(ApiRequestResponse2<SerialSignInModel> response) {
        listener.onSerialSignIn(!response.hasError(), response.getAlert(), response.getData());
    }
}
