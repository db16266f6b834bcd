/*
 * Adapts a banner-list response to DataCallbacks.BannerListener with HTTP-style statuses: 200 for
 * a non-empty list, 400 for a null or empty list, and 404 with a null list whenever the request
 * fails.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.AdvertiseItem;
import com.lansator.api.data.DataCallbacks;

import java.net.HttpURLConnection;
import java.util.List;

class AdvertiseListCallback implements ApiCallback<List<AdvertiseItem>> {
    final MatchDataRepository api;
    final DataCallbacks.BannerListener callback;

    AdvertiseListCallback(MatchDataRepository api, DataCallbacks.BannerListener callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long id, List<AdvertiseItem> list, String str) {
        // The list is forwarded even when it is invalid, so a 400 may carry an empty list.
        boolean isValid = (list == null || list.isEmpty()) ? false : true;
        this.callback.onBannersLoaded(isValid ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, list);
    }

    @Override
    public void onFailure(long id, String code, String msg) {
        this.callback.onBannersLoaded(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
