/*
 * Adapts the advertisement list response into AdvertiseListCallback. Success means the response
 * reports no error, and the alert text and the list are handed over exactly as the response holds
 * them.
 */
package com.lansator.bst.biz.product.freeball;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.AdvertiseItem;

import java.util.List;

class AdvertiseListCallbackAdapter implements ResultCallback<List<AdvertiseItem>> {
    final FreeBallApi api;
    final FreeBallCallbacks.AdvertiseListCallback callback;

    AdvertiseListCallbackAdapter(FreeBallApi api, FreeBallCallbacks.AdvertiseListCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<AdvertiseItem>> response) {
        // The alert and the list are forwarded whether or not the request succeeded, so the
        // receiver must check the success flag before trusting the data.
        callback.onAdvertisesLoaded(!response.hasError(), response.getAlert(), response.getData());
    }
}
