/*
 * Passes a match-event response to ApiCallbacks.MatchEventCallback as a status code plus model.
 * Unlike several sibling callbacks, the server code is not inspected: only presence of data
 * decides between 200 and 400. Transport failure gives 404 with null.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.score.MatchingEvent;
import com.lansator.api.network.ApiCallbacks;

import java.net.HttpURLConnection;

class MatchingEventCallback implements ApiCallback<MatchingEvent> {
    final MatchDataRepository owner;
    final ApiCallbacks.MatchEventCallback callback;

    MatchingEventCallback(MatchDataRepository owner, ApiCallbacks.MatchEventCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long l, MatchingEvent matchingEvent, String s) {
        // A reply with a non-zero code but non-null data still counts as ok here.
        boolean ok = matchingEvent.getData() != null;
        callback.onEventLoaded(ok ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, matchingEvent);
    }

    @Override
    public void onFailure(long l, String s, String s1) {
        callback.onEventLoaded(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
