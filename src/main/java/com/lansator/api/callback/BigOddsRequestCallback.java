/*
 * Adapts an ApiCallback to the listener's status-and-model call; the MemberApi passed in is only
 * stored.
 */
package com.lansator.api.callback;

import java.net.HttpURLConnection;

import com.lansator.api.http.ApiCallback;
import com.lansator.data.api.listener.BigOddsDataListener;
import com.lansator.sportsapp.model.recommend.RecommendStewardShowDialog;

/**
 * Reports 200 with the parsed model, and 404 with a null model when the request fails.
 */
class BigOddsRequestCallback implements ApiCallback<RecommendStewardShowDialog> {
    final BigOddsDataListener listener;
    final MemberApi parent;

    BigOddsRequestCallback(MemberApi parent, BigOddsDataListener listener) {
        this.parent = parent;
        this.listener = listener;
    }

    @Override
    public void onSuccess(long requestId, RecommendStewardShowDialog model, String responseString) {
        // The raw response string is dropped; only the parsed model goes on.
        listener.onResult(HttpURLConnection.HTTP_OK, model);
    }

    @Override
    public void onFailure(long requestId, String errorMsg, String responseString) {
        // The error message is dropped as well, so the listener sees a failure only as 404 with a
        // null model.
        listener.onResult(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
