/*
 * Handles the banner request for the AI home fragment by ending its pull-to-refresh spinner and
 * showing the returned banners when the response has no error.
 */
package com.lansator.bst.biz.homepage.ai;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.AdvertiseItem;

import java.util.List;

class AdvertiseCallback implements ResultCallback<List<AdvertiseItem>> {

    final HomeAIFragment fragment;

    AdvertiseCallback(HomeAIFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<AdvertiseItem>> response) {
        // The spinner stops before the error check, so a failed request still ends the refresh
        // gesture.
        fragment.mRefreshLayout.setRefreshing(false);
        if (!response.hasError()) {
            fragment.showBanners(response.getData());
        }
    }
}
