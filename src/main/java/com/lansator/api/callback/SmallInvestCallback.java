package com.lansator.api.callback;

import com.lansator.data.api.listener.SmallInvestListener;
import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.lottery.SmallInvest;

/**
 * 小投资回调
 */
class SmallInvestCallback implements ApiCallback<SmallInvest> {
    final MatchDataRepository owner;
    final SmallInvestListener callback;

    SmallInvestCallback(MatchDataRepository owner, SmallInvestListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long requestId, SmallInvest data, String message) {
        // Success requires code 0 and a non-null payload. Emptiness is not checked, unlike the
        // list callbacks.
        boolean res = data.getCode() == 0 && data.getData() != null;
        callback.onSmallInvestLoaded(res ? 200 : 400, data);
    }

    @Override
    public void onFailure(long requestId, String error, String message) {
        // Transport failure reports 404 with a null model.
        callback.onSmallInvestLoaded(404, null);
    }
}
