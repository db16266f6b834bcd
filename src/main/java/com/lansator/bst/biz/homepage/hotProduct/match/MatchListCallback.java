/*
 * Applies a schedule response to its HomeHotMatchFragment, taking one of three outcomes: error,
 * empty list or content.
 */
package com.lansator.bst.biz.homepage.hotProduct.match;

import android.view.View;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.hot.HomeHotProductMatchItem;
import com.lansator.bst.model.home.hot.HomeHotProductMatchList;

import java.util.List;

class MatchListCallback implements ResultCallback<HomeHotProductMatchList> {
    final HomeHotMatchFragment owner;

    MatchListCallback(HomeHotMatchFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<HomeHotProductMatchList> response) {
        // The spinner is stopped first, so it ends on every outcome.
        owner.refreshLayout.setRefreshing(false);
        if (response.hasError()) {
            owner.loadingLayout.showError();
        } else {
            // Stored before the emptiness check, so the filter panel reads the newest leagues even
            // when no rows came back.
            owner.matchInfo = response.getData();
            if (owner.matchInfo.getList().isEmpty()) {
                owner.loadingLayout.showErrorText("暂无数据");
            } else {
                owner.loadingLayout.showContent();
                owner.dateView.setText(owner.matchInfo.getDay());
                owner.adapter.setItems(owner.matchInfo.getList());
                // The filter button is hidden when the response has no leagues to choose from, and
                // shown otherwise.
                if (owner.matchInfo.getLeague().isEmpty())
                    owner.filterView.setVisibility(View.GONE);
                else {
                    owner.filterView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
