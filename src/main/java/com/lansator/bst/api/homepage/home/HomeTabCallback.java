/*
 * Passes a HomeTabList result to TabListListener.onTabList, with success meaning the response
 * reports no error. The data is forwarded even on failure, and no fragment view check is made.
 */
package com.lansator.bst.api.homepage.home;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.homepage.HomeTabList;

class HomeTabCallback implements ResultCallback<HomeTabList> {
    HomeCallbacks.TabListListener listener;
    HomeDataLoader owner;

    HomeTabCallback(HomeDataLoader owner, HomeCallbacks.TabListListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onResult(ApiRequestResponse2<HomeTabList> result) {
        listener.onTabList(!result.hasError(), result.getData());
    }
}
