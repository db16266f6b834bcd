/*
 * Hands match event data to MatchEventListener. Code 0 with non-null, non-empty data gives 200,
 * any other delivered reply gives 400, and a failed request gives 404 with null.
 */
package com.lansator.api.callback;

import com.lansator.data.api.listener.MatchEventListener;
import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.score.MatchEvent;

import java.net.HttpURLConnection;

/**
 * 比赛事件信息
 */
class MatchEventCallback implements ApiCallback<MatchEvent> {
    final MatchDataRepository owner;
    final MatchEventListener callback;


    MatchEventCallback(MatchDataRepository owner, MatchEventListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long requestId, MatchEvent data, String message) {
        // The checks short-circuit left to right, so isEmpty is reached only once data is known to
        // be non-null.
        boolean res = data.getCode() == 0 && data.getData() != null && !data.getData().isEmpty();
        callback.onMatchEventLoaded(res ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, data);
    }

    @Override
    public void onFailure(long requestId, String error, String message) {
        callback.onMatchEventLoaded(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
