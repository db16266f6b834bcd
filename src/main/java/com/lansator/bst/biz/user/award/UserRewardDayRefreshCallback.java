/*
 * Handles the reply to the fragment's reward info load: it stops the pull-to-refresh spinner on
 * both outcomes, then either shows the error state or shows content, stores the data in rewardInfo
 * and binds it.
 */
package com.lansator.bst.biz.user.award;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.user.UserDayRewardInfo;

class UserRewardDayRefreshCallback implements ResultCallback<UserDayRewardInfo> {
    final UserRewardDayFragment fragment;
    UserRewardDayRefreshCallback(UserRewardDayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<UserDayRewardInfo> response) {
        fragment.mRefreshLayout.setRefreshing(false);

        if (response.hasError()) {
            fragment.statusLayout.showError();
        } else {
            fragment.statusLayout.showContent();
            // Storing the data here is what lets SignTaskCallback later update its day sign state.
            fragment.rewardInfo = response.getData();
            fragment.bindRewardInfo();
        }
    }
}
