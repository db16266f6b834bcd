/*
 * Drives paging of the gold record list: load-more advances the activity's shared pageIndex and
 * refresh resets it to 1, and both then reload through loadData.
 */
package com.lansator.sportsapp.biz.usercenter;

import com.ab.view.listener.AbOnListViewListener;

class GoldRecordListViewListener implements AbOnListViewListener {
    final GoldRecordActivity activity;

    GoldRecordListViewListener(GoldRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // The increment comes before loadData, so after the first page the next call asks with
        // index 2.
        activity.pageIndex++;
        activity.loadData();
    }

    @Override
    public void onRefresh() {
        activity.pageIndex = 1;
        activity.loadData();
    }
}
