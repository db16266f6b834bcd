/*
 * Turns a filter-type result into a FilterListener call, with success meaning hasError is false
 * and the data forwarded as is.
 */
package com.lansator.bst.api.homepage.home;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.homepage.HomeFilterType;

import java.util.List;

class FilterCallback implements ResultCallback<List<HomeFilterType>> {
    HomeCallbacks.FilterListener filterListener;
    HomeDataLoader owner;
    /**
     * The same key that loadFilterTypes sent with the request, handed back with the result so one
     * listener can tell answers for different keys apart.
     */
    String key;

    FilterCallback(HomeDataLoader owner, HomeCallbacks.FilterListener filterListener, String key) {
        this.owner = owner;
        this.filterListener = filterListener;
        this.key = key;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<HomeFilterType>> result) {
        filterListener.onFilterLoaded(!result.hasError(), key, result.getData());
    }
}
