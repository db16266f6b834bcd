/*
 * Applies the golden-reward gift response to GiftListFragment. It stops the refresh spinner, then
 * shows the error state, the empty view or the analysis items returned by getTjs.
 */
package com.lansator.bst.biz.product.golden.prize.gift;

import android.view.Gravity;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.product.golden.GoldenRewardInfo;
import com.lansator.sportsapp.model.home.TjListItem;

import java.util.List;

/**
 * 金牌奖励礼物接口回调
 */

class GiftListCallback implements ResultCallback<GoldenRewardInfo> {

    final GiftListFragment fragment;

    GiftListCallback(GiftListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<GoldenRewardInfo> response) {
        // Runs for every outcome, so the spinner stops after a refresh, retry or reload alike.
        fragment.refreshLayout.setRefreshing(false);
        if (response.hasError()) {
            fragment.stateLayout.showError();
        } else {
            List<TjListItem> tjs = response.getData().getTjs();
            // An empty list keeps the adapter's old items but hides them behind the empty view.
            if (tjs.isEmpty()) {
                fragment.stateLayout.showEmptyView(Gravity.CENTER);
            } else {
                fragment.stateLayout.showContent();
                fragment.adapter.setItems(tjs);
            }
        }
    }
}
