/*
 * Receives the rank list that RankListFragment.loadRankList requests. It stops the refresh spinner
 * in every case. It then shows the error view, whose retry leads back to loadRankList, on failure;
 * the "暂无达人上榜" message for an empty list; or otherwise the new items with the content view.
 */
package com.lansator.bst.biz.master.rank;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.master.MasterRankListItem;

import java.util.List;

class RankListCallback implements ResultCallback<List<MasterRankListItem>> {
    final RankListFragment fragment;

    RankListCallback(RankListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<MasterRankListItem>> responseInfo) {
        fragment.refreshLayout.setRefreshing(false);
        if (responseInfo.hasError()) {
            fragment.stateLayout.showError();
        } else {
            List<MasterRankListItem> rankListItems = responseInfo.getData();
            // An empty list only swaps the state view; the adapter keeps whatever items it held
            // before.
            if (rankListItems.isEmpty()) {
                fragment.stateLayout.showErrorText("暂无达人上榜");
            } else {
                fragment.adapter.setItems(rankListItems);
                fragment.stateLayout.showContent();
            }
        }
    }
}
