/*
 * Reports an ABaseModel response to a RewardCallback. Server code 0 maps to 200, any other code to
 * 400, and a failed request to 404 with a null result.
 */
package com.lansator.api.callback;

import com.lansator.api.data.listener.RewardCallback;
import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.ABaseModel;

import java.net.HttpURLConnection;

class BaseModelCallback3 implements ApiCallback<ABaseModel> {
    final SportsApi api;
    final RewardCallback callback;

    BaseModelCallback3(SportsApi api, RewardCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long id, ABaseModel result, String str) {
        // Only the code is checked, so a code-0 response without data still counts as 200.
        boolean isSuccessed = result.getCode() == 0;
        this.callback.onResult(isSuccessed ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, result);
    }

    @Override
    public void onFailure(long id, String code, String msg) {
        this.callback.onResult(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
