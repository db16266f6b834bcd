/*
 * Handles the banner response. It first stops the fragment's pull-to-refresh spinner, even on
 * error, and passes the list to showBanner only on success, so a failed load leaves the previous
 * banner in place.
 */
package com.lansator.bst.biz.product.newVip.newbie;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.AdvertiseItem;

import java.util.List;

class BannerCallback implements ResultCallback<List<AdvertiseItem>> {

    final ProductNewbieFragment fragment;

    BannerCallback(ProductNewbieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<AdvertiseItem>> response) {
        fragment.mRefreshLayout.setRefreshing(false);
        if (!response.hasError()) {
            fragment.showBanner(response.getData());
        }
    }
}
