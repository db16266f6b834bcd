/*
 * Reports a question-share result to AwardValuesCallback, judging success by whether data is
 * present rather than by a server code. Data present gives 200 followed by a sendPlaySuccess event
 * on the EventBus, no data gives 400, and a failed request gives 404 with null.
 */
package com.lansator.api.callback;

import com.lansator.api.data.listener.AwardValuesCallback;
import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.bookask.QuestionShareResult;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;

import org.greenrobot.eventbus.EventBus;

import java.net.HttpURLConnection;

class QuestionShareCallback implements ApiCallback<QuestionShareResult> {
    final SportsApi api;
    final AwardValuesCallback callback;

    QuestionShareCallback(SportsApi api, AwardValuesCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long id, QuestionShareResult result, String str) {
        // result must be non-null, since getData is called on it directly.
        boolean isValid = result.getData() != null;
        this.callback.onResult(isValid ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, result);
        if (isValid) {
            EventBus.getDefault().post(new sendPlaySuccess());
        }
    }

    @Override
    public void onFailure(long id, String code, String msg) {
        this.callback.onResult(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
