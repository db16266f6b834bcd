/*
 * Passes a successful ad-list response to the fragment's showAdvertise.
 */
package com.lansator.bst.biz.product.hot;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.AdvertiseItem;

import java.util.List;

class HotProductCallback implements ResultCallback<List<AdvertiseItem>> {

    final HotProductFragment fragment;

    HotProductCallback(HotProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<AdvertiseItem>> rst) {
        // Errors are dropped silently, so the ad area keeps whatever state it already has.
        if (!rst.hasError()) {
            fragment.showAdvertise(rst.getData());
        }
    }
}
