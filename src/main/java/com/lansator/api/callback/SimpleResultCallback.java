/*
 * Reduces any base-model reply to a status code for a SimpleResultView. Code 0 gives 200, any
 * other code 400, and transport failure 404 with a null model. The owner reference is held but not
 * used.
 */
package com.lansator.api.callback;

import com.lansator.net.api.view.SimpleResultView;
import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.ABaseModel;

import java.net.HttpURLConnection;

class SimpleResultCallback implements ApiCallback<ABaseModel> {
    final MatchDataRepository owner;
    final SimpleResultView callback;

    SimpleResultCallback(MatchDataRepository owner, SimpleResultView callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long l, ABaseModel model, String s) {
        // Only the numeric code decides the outcome; the payload is never inspected.
        boolean ok = model.getCode() == 0;

        callback.onResult(ok ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, model);
    }

    @Override
    public void onFailure(long l, String s, String s1) {
        callback.onResult(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
