/*
 * Pull-to-refresh reloads all data through the fragment's loadData; load-more is left empty, so
 * this list does not page.
 */
package com.lansator.sportsapp.biz.fragment.bstpage;

import com.ab.view.listener.AbOnListViewListener;

class RefreshListener implements AbOnListViewListener {
    final BstReferralSetFragment fragment;

    RefreshListener(BstReferralSetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onRefresh() {
        fragment.loadData();
    }
}
