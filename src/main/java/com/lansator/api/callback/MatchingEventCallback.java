package com.lansator.api.callback;

import com.lansator.net.api.view.MatchingEventView;
import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.score.MatchingEvent;

class MatchingEventCallback implements ApiCallback<MatchingEvent> {
    final MatchDataRepository owner;
    final MatchingEventView callback;

    MatchingEventCallback(MatchDataRepository owner, MatchingEventView callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long l, MatchingEvent matchingEvent, String s) {
        boolean ok = matchingEvent.getData() != null;
        callback.onMatchingEventResult(ok ? 200 : 400, matchingEvent);
    }

    @Override
    public void onFailure(long l, String s, String s1) {
        callback.onMatchingEventResult(404, null);
    }
}
