/*
 * Turns the outcome of a BstActivity request into a status code for OddsApi.BstActivityView. A
 * delivered reply is 200 when it has a body and 400 when not; a failed request is 404.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.BstActivity;
import com.lansator.data.remote.OddsApi;

import java.net.HttpURLConnection;

/**
 * 活动
 */
class ActivityCallback implements ApiCallback<BstActivity> {
    final AccountApi owner;
    final OddsApi.BstActivityView callback;


    ActivityCallback(AccountApi owner, OddsApi.BstActivityView callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long requestId, BstActivity data, String message) {
        // Only null is checked and no code field is read, so any non-null body counts as success;
        // the server message is passed on too.
        boolean res = data != null;
        callback.onBstActivityResult(res ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, data, message);
    }

    @Override
    public void onFailure(long requestId, String error, String message) {
        callback.onBstActivityResult(HttpURLConnection.HTTP_NOT_FOUND, null, null);
    }
}
