/*
 * Forwards pull-list gestures to a BaseListViewFragment. Load more increments its page and refresh
 * resets it to 1, and each then calls requestData, which reads page.
 */
package com.lansator.sportsapp.adapter.Base;

import com.ab.view.listener.AbOnListViewListener;

class PullListListener implements AbOnListViewListener{
    final BaseListViewFragment fragment;

    PullListListener(BaseListViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.page++;
        fragment.requestData();
    }

    @Override
    public void onRefresh() {
        fragment.page = 1;
        fragment.requestData();
    }

}
