/*
 * Handles the ranking list response for ExpertRankTypeListFragment by writing straight into its
 * package-visible refresh layout, state view and adapter.
 */
package com.lansator.bst.biz.product.rank.list;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.product.expert.rank.ExpertRankListItem;

import java.util.List;

class ExpertRankTypeListCallback implements ResultCallback<List<ExpertRankListItem>> {
    final ExpertRankTypeListFragment fragment;

    ExpertRankTypeListCallback(ExpertRankTypeListFragment expertRankTypeListFragment) {
        fragment = expertRankTypeListFragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<ExpertRankListItem>> response) {
        // Refreshing stops first, so the spinner ends on the error, empty and success paths alike.
        fragment.refreshLayout.setRefreshing(false);
        if (response.hasError()) {
            fragment.stateLayout.showError();
            return;
        }
        List<ExpertRankListItem> data = response.getData();
        // An empty list shows a no-data message instead of content, and the adapter keeps whatever
        // items it already had.
        if (data.isEmpty()) {
            fragment.stateLayout.showErrorText("暂无相关数据");
            return;
        }
        fragment.stateLayout.showContent();
        fragment.adapter.setItems(data);
    }
}
