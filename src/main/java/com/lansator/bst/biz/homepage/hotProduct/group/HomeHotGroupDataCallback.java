/*
 * Handles the hot-group API result for its fragment by first stopping the refresh indicator, then
 * showing an error view, an empty message, or the content together with its group items.
 */
package com.lansator.bst.biz.homepage.hotProduct.group;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.product.HomeHotGroupInfo;

class HomeHotGroupDataCallback implements ResultCallback<HomeHotGroupInfo> {

    final HomeHotGroupFragment fragment;

    HomeHotGroupDataCallback(HomeHotGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<HomeHotGroupInfo> response) {
        // Stopped before branching, so the indicator clears on error and on success alike.
        fragment.refreshLayout.setRefreshing(false);
        if (response.hasError()) {
            fragment.loadingLayout.showError();
        } else {
            HomeHotGroupInfo info = response.getData();

            // Counts as empty only when both the single and the multiple lists are empty; one
            // non-empty list is enough to show content.
            if (info.getSingle().isEmpty() && info.getMultiple().isEmpty()) {
                fragment.loadingLayout.showEmptyText("暂无相关数据");
            } else {
                fragment.loadingLayout.showContent();
                fragment.showGroupItems(info);
            }
        }
    }
}
