/*
 * Turns the result of an expert-list request into a status code plus model for an
 * AskExpertsCallback, so the caller checks one status instead of handling success and failure
 * separately.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.bookask.AskExpertListResult;
import com.lansator.api.ask.callback;

import java.net.HttpURLConnection;

class AskExpertListCallback implements ApiCallback<AskExpertListResult> {
    private final SportsApi owner;
    private final callback.AskExpertsCallback callback;

    AskExpertListCallback(SportsApi owner, callback.AskExpertsCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long requestId, AskExpertListResult model, String extInfo) {
        // An empty or missing data list is reported as 403 with the model still passed along. A
        // non-empty list gives 200.
        boolean isSuccess = (model.getData() != null && !model.getData().isEmpty());
        int state = isSuccess ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_FORBIDDEN;
        this.callback.onExpertsLoaded(state, model);
    }

    @Override
    public void onFailure(long requestId, String errCode, String errMsg) {
        // Transport failures report 404 with a null model, so callers must null-check the model
        // whenever the state is not 200.
        this.callback.onExpertsLoaded(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
