/*
 * Delivers a red-pool reward amount reply to OddsApi.RewardAmountCallback as a status code plus
 * model. Success requires code 0 and a non-empty data part; anything else parsed is 403, and
 * transport failure is 404 with null.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.redpkgpool.RedPoolRewardAmount;

class RedPoolRewardCallback implements ApiCallback<RedPoolRewardAmount> {
    final MemberApi owner;
    final OddsApi.RewardAmountCallback callback;

    RedPoolRewardCallback(MemberApi owner, OddsApi.RewardAmountCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long l, RedPoolRewardAmount redPoolRewardAmount, String s) {
        // Evaluated left to right, so isEmpty is only reached once data is known to be non-null.
        boolean ok = redPoolRewardAmount.getCode() == 0 && redPoolRewardAmount.getData() != null &&
                !redPoolRewardAmount.getData().isEmpty();

        // An empty data part yields 403, not the 400 used by sibling callbacks.
        callback.onRewardAmountLoaded(ok ? 200 : 403, redPoolRewardAmount);
    }

    @Override
    public void onFailure(long l, String s, String s1) {
        callback.onRewardAmountLoaded(404, null);
    }
}
