/*
 * Reports the top tabs fetched by refreshTopTabs to TopTabListener, only while the fragment still
 * has a view.
 */
package com.lansator.bst.api.homepage.home;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.homepage.HomeTopTab;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.List;

class TopTabCallback implements ResultCallback<List<HomeTopTab>> {
    com.trello.rxlifecycle2.components.support.RxFragment fragment;
    HomeCallbacks.TopTabListener listener;
    HomeDataLoader owner;

    TopTabCallback(HomeDataLoader owner, RxFragment fragment, HomeCallbacks.TopTabListener listener) {
        this.owner = owner;
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<HomeTopTab>> result) {
        List<HomeTopTab> tabs = result.getData();
        boolean error = result.hasError();
        // A nonzero code counts as failure even when hasError is false.
        if (result.getCode() != 0) {
            error = true;
        }
        boolean hasData = true;
        if (tabs == null || tabs.isEmpty()) {
            hasData = false;
        }
        // A null or empty tab list is folded into failure, so success needs hasError false, code 0
        // and at least one tab; code 0 with an empty list reports false.
        error = error || !hasData;
        if (fragment.getView() != null) {
            // The tabs, possibly null, go along with the flag, so the listener must check the flag
            // before using them.
            listener.onTopTabLoaded(!error, tabs);
        }
    }
}
