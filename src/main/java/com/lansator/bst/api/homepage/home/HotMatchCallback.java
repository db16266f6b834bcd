/*
 * Reports hot-match results to HotMatchListener. Success is only the negated error flag, with no
 * code or emptiness check, and no fragment guard, since loadHotMatches takes no fragment.
 */
package com.lansator.bst.api.homepage.home;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.homepage.HomeHotMatchList;

class HotMatchCallback implements ResultCallback<HomeHotMatchList> {
    HomeDataLoader owner;
    HomeCallbacks.HotMatchListener listener;

    HotMatchCallback(HomeDataLoader owner, HomeCallbacks.HotMatchListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onResult(ApiRequestResponse2<HomeHotMatchList> result) {
        listener.onHotMatchLoaded(!result.hasError(), result.getData());
    }
}
