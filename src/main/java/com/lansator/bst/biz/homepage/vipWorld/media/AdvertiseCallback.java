/*
 * Receives the advertisement list for the media fragment. When the request succeeds with at least
 * one entry, it puts the whole list at the top of the fragment's adapter.
 */
package com.lansator.bst.biz.homepage.vipWorld.media;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.AdvertiseItem;

import java.util.List;

class AdvertiseCallback implements ResultCallback<List<AdvertiseItem>> {
    final VipWorldMediaFragment fragment;

    AdvertiseCallback(VipWorldMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<AdvertiseItem>> response) {

        if (!response.hasError() && !response.getData().isEmpty()) {
            // The list is inserted as one item at position 0, so the ads sit above the media rows
            // already loaded. The cast makes the call pass the list as a single Object argument.
            fragment.adapter.addItem(0, (Object) response.getData());
        }
    }
}
