/*
 * Maps the award-values response to a status for the view. It sends 200 when the nested values
 * list has at least one entry and 403 when the data or the list is missing or empty. It sends 404
 * with null data when the request fails.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.ask.AskAwardValues;
import com.lansator.network.api.CallBack;

import java.net.HttpURLConnection;

class AskAwardValuesCallback implements ApiCallback<AskAwardValues> {

    final SportsApi _this;

    final CallBack.AskAwardView callback;

    AskAwardValuesCallback(SportsApi _this, CallBack.AskAwardView callback) {
        this._this = _this;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long id, AskAwardValues data, String json) {
        // Each check guards the next call through short-circuit &&; data present with an empty
        // values list gives size 0, hence 403, and the object is still handed over.
        boolean success = data.getData() != null
                && data.getData().getValues() != null
                && data.getData().getValues().size() > 0;
        callback.onAwardValuesLoaded(success ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_FORBIDDEN, data);
    }

    @Override
    public void onFailure(long id, String content, String error) {
        callback.onAwardValuesLoaded(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
