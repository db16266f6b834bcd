/*
 * Handles the reply to the match-header request: the refresh spinner is stopped on every reply,
 * then the activity's state view shows either its error view or the content, with the data passed
 * to showMatchInfo.
 */
package com.lansator.bst.biz.master.match;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.master.MasterMatchInfo;

/**
 * Describe: 大咖赛事详情数据回调
 */

class MasterMatchDetailCallback implements ResultCallback<MasterMatchInfo> {
    final MasterMatchDetailActivity activity;

    MasterMatchDetailCallback(MasterMatchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ApiRequestResponse2<MasterMatchInfo> response) {
        activity.mRefreshLayout.setRefreshing(false);

        if (response.hasError()) {
            activity.loadingStateView.showError();
        } else {
            activity.loadingStateView.showContent();
            activity.showMatchInfo(response.getData());
        }
    }
}
