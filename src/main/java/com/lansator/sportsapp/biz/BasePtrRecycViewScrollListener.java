/*
 * Turns EndlessScrollListener's page requests into activity.loadData calls, using the layout
 * manager handed to the base class.
 */
package com.lansator.sportsapp.biz;

import android.support.v7.widget.LinearLayoutManager;

import com.lansator.sportsapp.pull.EndlessScrollListener;

class BasePtrRecycViewScrollListener extends EndlessScrollListener {
    private BasePtrRecycViewActivity activity;

    BasePtrRecycViewScrollListener(BasePtrRecycViewActivity activity, LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.activity = activity;
    }

    @Override
    public void onLoadPage(int page) {
        // A page is loaded only while the adapter reports loading as on; otherwise the request is
        // dropped.
        if (activity.adapter.getLoading()) {
            activity.loadData(page);
        }
    }

}
