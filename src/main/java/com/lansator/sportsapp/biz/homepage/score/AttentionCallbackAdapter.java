/*
 * Adapts the result of a network attention request into a ScoreCallbacks.AttentionCallback call,
 * reducing the response to a success flag, the alert text and the payload.
 */
package com.lansator.sportsapp.biz.homepage.score;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.course.model.scoreIndex.AttentionResultInfo;

class AttentionCallbackAdapter implements ResultCallback<AttentionResultInfo> {
    final ScoreDataSource repository;
    final ScoreCallbacks.AttentionCallback callback;

    AttentionCallbackAdapter(ScoreDataSource repository, ScoreCallbacks.AttentionCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onResult(ApiRequestResponse2<AttentionResultInfo> response) {
        String msg = response.getAlert();
        // Success is simply the inverse of hasError; unlike the match-score adapters, a nonzero
        // code or null data is not treated as failure here.
        boolean hasError = response.hasError();
        callback.onAttentionResult(!hasError, msg, response.getData());
    }
}
