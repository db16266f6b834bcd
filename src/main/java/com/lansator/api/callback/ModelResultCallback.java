/*
 * Reports the result of submitting a reply. It sends 200 when the server code is 0, 400 for any
 * other code, and 404 with null when the request fails.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.api.service.callback.ModelView;

import java.net.HttpURLConnection;

class ModelResultCallback implements ApiCallback<ABaseModel> {

    final SportsApi _this;

    final ModelView callback;

    ModelResultCallback(SportsApi _this, ModelView callback) {
        this._this = _this;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long id, ABaseModel data, String json) {

        // Only the code is checked, so a code-0 body is success whatever its other fields hold.
        boolean success = data.getCode() == 0;

        callback.onReplySubmitted(success ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, data);
    }

    @Override
    public void onFailure(long code, String content, String error) {

        callback.onReplySubmitted(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
