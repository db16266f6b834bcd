/*
 * Passes the page number from EndlessScrollListener to loadLivePage, but only while the adapter's
 * loading flag is true. LiveListResponseListener sets that flag from the review list's hasNext.
 */
package com.lansator.sportsapp.biz.onlinepage.videotab;

import android.support.v7.widget.LinearLayoutManager;

import com.lansator.sportsapp.pull.EndlessScrollListener;

class LoadMoreScrollListener extends EndlessScrollListener {
    final ExpertPageTabFM fragment;

    LoadMoreScrollListener(ExpertPageTabFM fm, LinearLayoutManager manager) {
        super(manager);
        fragment = fm;
    }

    @Override
    public void onLoadMore(int page) {
        if (fragment.adapter.getLoading()) {
            fragment.loadLivePage(page);
        }
    }
}
