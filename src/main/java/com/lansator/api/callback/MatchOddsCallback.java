/*
 * Delivers odds data to OddsApi.ImageSendCallback through onOddsLoaded. A delivered reply is 200
 * only when its code is 0 and its data is non-empty; a failed request is 404.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.matchOdds.MatchOdds;
import com.lansator.common.api.OddsApi;

import java.net.HttpURLConnection;

/**
 * 指数信息
 */
class MatchOddsCallback implements ApiCallback<MatchOdds> {
    final MatchDataRepository owner;
    final OddsApi.ImageSendCallback callback;


    MatchOddsCallback(MatchDataRepository owner, OddsApi.ImageSendCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long requestId, MatchOdds data, String message) {
        boolean res = data.getCode() == 0 && data.getData() != null && !data.getData().isEmpty();
        callback.onOddsLoaded(res ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, data);
    }

    @Override
    public void onFailure(long requestId, String error, String message) {
        // Failures drop the error text and message; the listener gets only 404 and null.
        callback.onOddsLoaded(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
