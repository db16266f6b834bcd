/*
 * Handles the page data response. The pull-to-refresh spinner stops in every case. Then either the
 * error state is shown, or the content is shown, built into list rows, and followed by an
 * advertisement request.
 */
package com.lansator.bst.biz.homepage.newbie.hot;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.product.ProductFreeInfo;

/**
 * Description：新手必热信息回调
 */
class FreeInfoCallback implements ResultCallback<ProductFreeInfo> {
    final NewbieHotFragment fragment;

    FreeInfoCallback(NewbieHotFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<ProductFreeInfo> response) {
        fragment.refreshLayout.setRefreshing(false);
        if (response.hasError()) {
            fragment.stateLayout.showError();
        } else {
            fragment.stateLayout.showContent();
            fragment.showProductInfo(response.getData());
            // Ads are requested only after showProductInfo has replaced the adapter items.
            // Otherwise setItems would wipe out the ad row that AdvertiseCallback inserts at
            // position 0.
            fragment.loadAdvertise();
        }
    }
}
