/*
 * Applies the recommended analysis list to AnalysisListFragment the same way ExpertListCallback
 * does: the retryable error view on failure, a no-data text for an empty list, or the content view
 * with the adapter's items replaced.
 */
package com.lansator.homepage.recommend;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.homepage.RecommendTjListInfo;
import com.lansator.sportsapp.model.home.TjListItem;

import java.util.List;

class RecommendListCallback implements ResultCallback<RecommendTjListInfo> {
    final AnalysisListFragment owner;

    RecommendListCallback(AnalysisListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(ApiRequestResponse2<RecommendTjListInfo> response) {
        // Ends the refresh spinner for every reply, errors included.
        owner.refreshLayout.setRefreshing(false);

        if (response.hasError()) {
            owner.stateView.showError();
        } else {
            List<TjListItem> list = response.getData().getList();
            if (list.isEmpty()) {
                owner.stateView.showErrorText("暂无相关数据");
            } else {
                owner.stateView.showContent();
                owner.adapter.setItems(list);
            }
        }
    }
}
