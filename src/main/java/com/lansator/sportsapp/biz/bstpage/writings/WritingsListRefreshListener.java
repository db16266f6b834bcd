/*
 * Drives paging for the writings list: load more advances pageIndex before fetching, while refresh
 * resets to page 1 and clears the header text first.
 */
package com.lansator.sportsapp.biz.bstpage.writings;

import com.ab.view.listener.AbOnListViewListener;

class WritingsListRefreshListener implements AbOnListViewListener {
    final WritingsListActivity activity;

    WritingsListRefreshListener(WritingsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.pageIndex++;
        activity.loadWritings();
    }

    @Override
    public void onRefresh() {
        activity.pageIndex = 1;
        activity.headerText.setText(null);
        activity.loadWritings();
    }
}
