package com.lansator.api.callback;

import com.lansator.data.api.listener.MatchOddsListener;
import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.matchOdds.MatchOdds;

/**
 * 指数信息
 */
class MatchOddsCallback implements ApiCallback<MatchOdds> {
    final MatchDataRepository owner;
    final MatchOddsListener callback;


    MatchOddsCallback(MatchDataRepository owner, MatchOddsListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long requestId, MatchOdds data, String message) {
        // Success needs code 0 and a non-empty odds list; an empty list reports 400.
        boolean res = data.getCode() == 0 && data.getData() != null && !data.getData().isEmpty();
        callback.onMatchOddsLoaded(res ? 200 : 400, data);
    }

    @Override
    public void onFailure(long requestId, String error, String message) {
        // Transport failure uses 404 with no model, distinct from a server refusal (400).
        callback.onMatchOddsLoaded(404, null);
    }
}
