package com.lansator.api.callback;

import com.lansator.net.api.view.RedPoolRewardView;
import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.redpkgpool.RedPoolRewardAmount;

class RedPoolRewardCallback implements ApiCallback<RedPoolRewardAmount> {
    final MemberApi owner;
    final RedPoolRewardView callback;

    RedPoolRewardCallback(MemberApi owner, RedPoolRewardView callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long l, RedPoolRewardAmount redPoolRewardAmount, String s) {
        boolean ok = redPoolRewardAmount.getCode() == 0 && redPoolRewardAmount.getData() != null &&
                !redPoolRewardAmount.getData().isEmpty();

        callback.onRewardAmountResult(ok ? 200 : 403, redPoolRewardAmount);
    }

    @Override
    public void onFailure(long l, String s, String s1) {
        callback.onRewardAmountResult(404, null);
    }
}
