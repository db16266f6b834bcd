package com.lansator.api.callback;

import android.text.TextUtils;

import com.lansator.data.api.listener.AttentionMatchListener;
import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.AttentionMatchId;

/**
 * 关注赛事
 */
class AttentionMatchCallback implements ApiCallback<AttentionMatchId> {
    final MatchDataRepository owner;
    final AttentionMatchListener callback;

    AttentionMatchCallback(MatchDataRepository owner, AttentionMatchListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long requestId, AttentionMatchId data, String message) {
        // TextUtils.isEmpty rejects both null and "", so a blank ID reports 400.
        boolean res = data.getCode() == 0 && !TextUtils.isEmpty(data.getData());
        callback.onAttentionMatchLoaded(res ? 200 : 400, data);
    }

    @Override
    public void onFailure(long requestId, String error, String message) {
        // Transport failure gives 404 and null model.
        callback.onAttentionMatchLoaded(404, null);
    }
}
