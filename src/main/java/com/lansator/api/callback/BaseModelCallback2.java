/*
 * Maps the reply to a push-setting request onto ApiCallbacks.PushSettingCallback: 200 for code 0,
 * 400 for any other code, and 404 with null data when the request fails.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.api.network.ApiCallbacks;

import java.net.HttpURLConnection;

class BaseModelCallback2 implements ApiCallback<ABaseModel> {
    final MatchDataRepository owner;
    final ApiCallbacks.PushSettingCallback callback;

    BaseModelCallback2(MatchDataRepository owner, ApiCallbacks.PushSettingCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long requestId, ABaseModel data, String message) {
        // Only the code is checked and no other field of the model is read, so code 0 is accepted
        // whatever else the reply holds.
        boolean res = data.getCode() == 0;
        callback.onPushResult(res ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, data);
    }

    @Override
    public void onFailure(long requestId, String error, String message) {
        callback.onPushResult(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
