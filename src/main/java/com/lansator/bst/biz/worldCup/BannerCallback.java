/*
 * Handles the advertisement response for WorldCupStrategyFragment by toggling its banner container
 * and handing the items to showBanners. A failed response changes nothing, so the banner keeps
 * whatever visibility it already had.
 */
package com.lansator.bst.biz.worldCup;

import android.view.View;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.AdvertiseItem;

import java.util.List;

class BannerCallback implements ResultCallback<List<AdvertiseItem>> {

    final WorldCupStrategyFragment fragment;

    BannerCallback(WorldCupStrategyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<AdvertiseItem>> response) {
        if (!response.hasError()) {
            List<AdvertiseItem> items = response.getData();
            // An empty list hides the container; a success must carry non-null data.
            if (items.isEmpty()) {
                fragment.mBannerFl.setVisibility(View.GONE);
            } else {
                fragment.mBannerFl.setVisibility(View.VISIBLE);
                fragment.showBanners(items);
            }
        }
    }
}
