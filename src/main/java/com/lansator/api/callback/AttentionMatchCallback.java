/*
 * Reports the reply to a follow-match request to OddsApi.AttentionMatchView as 200, 400 or 404.
 * The body goes along with any delivered reply, and null goes along when the request failed.
 */
package com.lansator.api.callback;

import android.text.TextUtils;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.AttentionMatchId;
import com.lansator.data.remote.OddsApi;

import java.net.HttpURLConnection;

/**
 * 关注赛事
 */
class AttentionMatchCallback implements ApiCallback<AttentionMatchId> {
    final MatchDataRepository owner;
    final OddsApi.AttentionMatchView callback;

    AttentionMatchCallback(MatchDataRepository owner, OddsApi.AttentionMatchView callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long requestId, AttentionMatchId data, String message) {
        // TextUtils.isEmpty is true for both null and "", so code 0 with an empty data string
        // still gives 400. A nonzero code gives 400 whatever data holds.
        boolean res = data.getCode() == 0 && !TextUtils.isEmpty(data.getData());
        callback.onAttentionMatchResult(res ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, data);
    }

    @Override
    public void onFailure(long requestId, String error, String message) {
        callback.onAttentionMatchResult(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
