/*
 * Reports the expert short-message response to the view. It sends 200 when the data collection is
 * non-null and non-empty, 403 otherwise, and 404 with null when the request fails.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.bookask.ExpertShortMessageResult;
import com.lansator.api.service.callback.ExpertMessageView;

import java.net.HttpURLConnection;

class ExpertShortMessageCallback implements ApiCallback<ExpertShortMessageResult> {

    final SportsApi _this;

    final ExpertMessageView callback;

    ExpertShortMessageCallback(SportsApi sportsApi, ExpertMessageView callback) {
        this._this = sportsApi;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long id, ExpertShortMessageResult result, String json) {
        // isEmpty() is reached only when getData() is non-null because && short-circuits, so null
        // data yields 403 without an exception.
        boolean success = result.getData() != null
                && !result.getData().isEmpty();
        callback.onShortMessagesLoaded(success ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_FORBIDDEN, result);
    }

    @Override
    public void onFailure(long id, String content, String error) {
        callback.onShortMessagesLoaded(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
