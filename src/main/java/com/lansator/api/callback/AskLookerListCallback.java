/*
 * Maps the outcome of an AskLookerList request onto onAskLookerLoaded with an HTTP-style status:
 * 200 when questions came back, 403 when none did, 404 when the request failed.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.ask.AskLookerList;
import com.lansator.network.api.CallBack;

import java.net.HttpURLConnection;

class AskLookerListCallback implements ApiCallback<AskLookerList> {
    private final SportsApi owner;
    private final CallBack.ExpertListCallback callback;

    AskLookerListCallback(SportsApi owner, CallBack.ExpertListCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long requestId, AskLookerList model, String extInfo) {
        // Success needs the data object and a non-empty question list inside it. For example, data
        // present with an empty question list still yields 403.
        boolean isSuccess = (model.getData() != null && model.getData().getQuestions() != null && !model.getData().getQuestions().isEmpty());
        int state = isSuccess ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_FORBIDDEN;
        this.callback.onAskLookerLoaded(state, model);
    }

    @Override
    public void onFailure(long requestId, String errCode, String errMsg) {
        // No model exists on failure, so null is passed together with 404.
        this.callback.onAskLookerLoaded(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
