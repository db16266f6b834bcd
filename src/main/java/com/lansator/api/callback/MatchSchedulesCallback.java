/*
 * Reports the match-schedule response. It sends 200 when the model is non-null and its list is
 * non-empty, 403 otherwise, and 404 with null when the request fails.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.MatchSchedulesModel;
import com.lansator.api.service.callback.MatchScheduleView;

import java.net.HttpURLConnection;

class MatchSchedulesCallback implements ApiCallback<MatchSchedulesModel> {

    final SportsApi _this;

    final MatchScheduleView callback;

    MatchSchedulesCallback(SportsApi _this, MatchScheduleView callback) {
        this._this = _this;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long id, MatchSchedulesModel data, String json) {
        // A null model short-circuits straight to 403; a model whose list is empty also gives 403.
        boolean success = data != null && !data.getList().isEmpty();
        callback.onScheduleResult(success ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_FORBIDDEN, data);
    }

    @Override
    public void onFailure(long id, String content, String error) {
        callback.onScheduleResult(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
