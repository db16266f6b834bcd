/*
 * Adapts a generic ABaseModel response to GrabResultListener, reducing it to a status code and the
 * parsed model.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.api.common.callback.GrabResultListener;

import java.net.HttpURLConnection;

class BaseModelCallback implements ApiCallback<ABaseModel> {
    private final SportsApi owner;
    private final GrabResultListener callback;

    BaseModelCallback(SportsApi owner, GrabResultListener callback) {

        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long requestId, ABaseModel model, String extInfo) {
        // Only the server code decides here. Code 0 maps to 200, and any other code, for example
        // 1, maps to 400 with the model kept so the listener can read its fields.
        boolean isSuccess = (model.getCode() == 0);
        int callbackCode = isSuccess ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST;
        this.callback.onRequestResult(callbackCode, model);
    }

    @Override
    public void onFailure(long requestId, String errCode, String errMsg) {
        // Failure sends 404 and a null model.
        this.callback.onRequestResult(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
