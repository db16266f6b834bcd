/*
 * Maps a ScheduleScoreModel response onto ScoreCallbacks.ScheduleCallback, using the same strict
 * success rule as MatchScoresCallbackAdapter.
 */
package com.lansator.sportsapp.biz.homepage.score;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.score.ScheduleScoreModel;

class ScheduleCallbackAdapter implements ResultCallback<ScheduleScoreModel> {
    final ScoreDataSource repository;
    final ScoreCallbacks.ScheduleCallback callback;

    ScheduleCallbackAdapter(ScoreDataSource repository, ScoreCallbacks.ScheduleCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onResult(ApiRequestResponse2<ScheduleScoreModel> response) {
        String msg = response.getAlert();
        // Success requires code 0, no error flag and non-null data, so a successful callback never
        // receives null; if any one check fails, success is false but the alert message is still
        // passed on.
        boolean hasError = response.getCode() != 0 || response.hasError() || response.getData() == null;
        callback.onScheduleResult(!hasError, msg, response.getData());
    }
}
