/*
 * Handles the list response for AnalysisListFragment, writing directly into the fragment's
 * package-private refresh layout, page state and adapter. The refresh spinner stops on every
 * outcome. An error shows the retryable error view, an empty list shows a message, and otherwise
 * the items are handed to the adapter.
 */
package com.lansator.bst.biz.worldCup.analysis;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.newbie.NewbieParkListInfo;
import com.lansator.sportsapp.model.home.TjListItem;

import java.util.List;

class AnalysisCallback implements ResultCallback<NewbieParkListInfo> {
    final AnalysisListFragment owner;

    AnalysisCallback(AnalysisListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(ApiRequestResponse2<NewbieParkListInfo> reqResponse) {
        owner.refreshLayout.setRefreshing(false);
        if (reqResponse.hasError()) {
            owner.pageState.showError();
        } else {
            NewbieParkListInfo data = reqResponse.getData();
            List<TjListItem> list = data.getList();
            // On an empty list the adapter is left untouched, and only the message is shown.
            if (list.isEmpty()) {
                owner.pageState.showErrorText("暂无相关推介");
                return;
            }
            owner.pageState.showContent();
            owner.adapter.setItems(list);
        }
    }
}
