/*
 * Converts a MatchScoresModel response into a MatchScoresCallback call, using a stricter success
 * test than the attention, base-model and chat adapters.
 */
package com.lansator.sportsapp.biz.homepage.score;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.MatchScoresModel;

class MatchScoresCallbackAdapter implements ResultCallback<MatchScoresModel> {
    final ScoreDataSource repository;
    final ScoreCallbacks.MatchScoresCallback callback;

    MatchScoresCallbackAdapter(ScoreDataSource repository, ScoreCallbacks.MatchScoresCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onResult(ApiRequestResponse2<MatchScoresModel> response) {
        String msg = response.getAlert();
        // Any one of three conditions means failure: a nonzero code, hasError, or null data. For
        // example, code 0 with no error but null data still gives success false, so success true
        // implies non-null data.
        boolean hasError = response.getCode() != 0 || response.hasError() || response.getData() == null;
        callback.onMatchScoresResult(!hasError, msg, response.getData());
    }
}
