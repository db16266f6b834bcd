/*
 * Delivers a question-list response to the view's replies handler. It sends 200 when the questions
 * list is non-empty and 403 when the data or questions are null or empty. It sends 404 with null
 * when the request fails.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.ask.AskLookerList;
import com.lansator.api.ask.callback;

import java.net.HttpURLConnection;

class AskLookerListAltCallback implements ApiCallback<AskLookerList> {

    final SportsApi _this;

    final callback.AskLookerAltView callback;

    AskLookerListAltCallback(SportsApi _this, callback.AskLookerAltView callback) {
        this._this = _this;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long id, AskLookerList data, String json) {
        // The response object is passed on for both 200 and 403, so the view receives it even when
        // the list is empty.
        boolean success = data.getData() != null
                && data.getData().getQuestions() != null
                && data.getData().getQuestions().size() > 0;
        callback.onRepliesLoaded(success ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_FORBIDDEN, data);
    }

    @Override
    public void onFailure(long id, String content, String error) {
        callback.onRepliesLoaded(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
