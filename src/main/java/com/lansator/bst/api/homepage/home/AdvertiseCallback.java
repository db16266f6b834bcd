/*
 * Turns a list of advertise items from AdvertiseApi into an AdvertiseListener call, with success
 * meaning the response reports no error.
 */
package com.lansator.bst.api.homepage.home;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.AdvertiseItem;

import java.util.List;

class AdvertiseCallback implements ResultCallback<List<AdvertiseItem>> {
    HomeDataLoader owner;
    HomeCallbacks.AdvertiseListener listener;

    AdvertiseCallback(HomeDataLoader owner, HomeCallbacks.AdvertiseListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<AdvertiseItem>> result) {
        // There is no fragment view check here; the listener is called on failure too, with
        // whatever data the result holds.
        listener.onAdvertiseLoaded(!result.hasError(), result.getData());
    }
}
