/*
 * Forwards the return-reward response to RewardListener with the negated error flag, the
 * response's alert text and its data. Nothing beyond hasError is checked, and no fragment is
 * involved, as loadReturnReward takes none.
 */
package com.lansator.bst.api.homepage.home;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.home.ReturnRewardInfo;

class ReturnRewardCallback implements ResultCallback<ReturnRewardInfo> {

    HomeCallbacks.RewardListener rewardListener;
    HomeDataLoader owner;

    ReturnRewardCallback(HomeDataLoader owner, HomeCallbacks.RewardListener rewardListener) {
        this.owner = owner;
        this.rewardListener = rewardListener;
    }

    @Override
    public void onResult(ApiRequestResponse2<ReturnRewardInfo> result) {
        rewardListener.onReward(!result.hasError(), result.getAlert(), result.getData());
    }
}
