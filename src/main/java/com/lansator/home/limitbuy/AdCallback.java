/*
 * Handles the advertisement result for HomeLimitGroupBuyFragment. It hides the ad container on an
 * error or an empty list; otherwise it shows the container and passes the items to showAds. It
 * writes directly to the owner's package-private adContainer field.
 */
package com.lansator.home.limitbuy;

import android.view.View;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.AdvertiseItem;

import java.util.List;

class AdCallback implements ResultCallback<List<AdvertiseItem>> {
    final HomeLimitGroupBuyFragment owner;

    AdCallback(HomeLimitGroupBuyFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<AdvertiseItem>> response) {
        if (response.hasError()) {
            owner.adContainer.setVisibility(View.GONE);
        } else {
            List<AdvertiseItem> data = response.getData();
            // 是否有广告
            if (data.isEmpty()) {
                owner.adContainer.setVisibility(View.GONE);
            } else {
                owner.adContainer.setVisibility(View.VISIBLE);
                owner.showAds(data);
            }
        }
    }
}
