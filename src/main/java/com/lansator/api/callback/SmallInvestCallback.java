/*
 * Maps a small-investment reply to OddsApi.SmallInvestCallback: 200 for code 0 with data, 400 for
 * any other reply, and 404 with null on failure.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.lottery.SmallInvest;
import com.lansator.common.api.OddsApi;

/**
 * 小投资回调
 */
class SmallInvestCallback implements ApiCallback<SmallInvest> {
    final MatchDataRepository owner;
    final OddsApi.SmallInvestCallback callback;

    SmallInvestCallback(MatchDataRepository owner, OddsApi.SmallInvestCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long requestId, SmallInvest data, String message) {
        boolean res = data.getCode() == 0 && data.getData() != null;
        // The status codes are written as plain 200 and 400 rather than named constants.
        callback.onResult(res ? 200 : 400, data);
    }

    @Override
    public void onFailure(long requestId, String error, String message) {
        callback.onResult(404, null);
    }
}
