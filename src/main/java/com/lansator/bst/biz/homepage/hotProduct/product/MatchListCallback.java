/*
 * Handles the hot-match response for HomeHotProductFragment by stopping the refresh spinner and
 * then showing either the error state or the content. On success, an empty list hides the header,
 * and otherwise the header shows at most the first five matches.
 */
package com.lansator.bst.biz.homepage.hotProduct.product;

import android.view.View;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.hot.HomeHotProductMatchItem;
import com.lansator.bst.model.home.hot.HomeHotProductMatchList;

import java.util.List;

class MatchListCallback implements ResultCallback<HomeHotProductMatchList> {
    final HomeHotProductFragment fragment;

    MatchListCallback(HomeHotProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<HomeHotProductMatchList> response) {
        // The spinner is stopped before the error check, so it ends on both success and failure.
        fragment.mRefreshLayout.setRefreshing(false);
        if (response.hasError()) {
            fragment.stateLayout.showError();
        } else {
            fragment.stateLayout.showContent();
            List<HomeHotProductMatchItem> list = response.getData().getList();
            if (list.isEmpty()) {
                fragment.mHeadLl.setVisibility(View.GONE);
            } else {
                fragment.mHeadLl.setVisibility(View.VISIBLE);
                // For example, eight matches give subList(0, 5) and five rows, while three matches
                // are passed through whole.
                if (list.size() > 5) {
                    fragment.adapter.setItems(list.subList(0, 5));
                } else {
                    fragment.adapter.setItems(list);
                }
            }
        }
    }
}
