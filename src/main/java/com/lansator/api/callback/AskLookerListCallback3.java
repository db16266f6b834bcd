/*
 * Delivers a question-list response through onQuestionsLoaded. It sends 200 when the questions
 * list holds at least one entry and 403 when the data or list is null or empty. It sends 404 with
 * null when the request fails.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.ask.AskLookerList;
import com.lansator.api.ask.callback;

import java.net.HttpURLConnection;

class AskLookerListCallback3 implements ApiCallback<AskLookerList> {

    final SportsApi _this;

    final callback.AskLookerView callback;

    AskLookerListCallback3(SportsApi _this, callback.AskLookerView callback) {
        this._this = _this;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long id, AskLookerList data, String json) {
        // Short-circuit && keeps getQuestions() and size() from running on a null; e.g. null data
        // stops at the first test and yields 403.
        boolean success = data.getData() != null
                && data.getData().getQuestions() != null
                && data.getData().getQuestions().size() > 0;
        callback.onQuestionsLoaded(success ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_FORBIDDEN, data);
    }

    @Override
    public void onFailure(long id, String content, String error) {
        callback.onQuestionsLoaded(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
