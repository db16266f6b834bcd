/*
 * Pull-to-refresh on the help list reloads it by calling activity.initViews(); load-more does
 * nothing.
 */
package com.lansator.sportsapp.biz;

import com.ab.view.listener.AbOnListViewListener;

//刷新列表
class HelpCenterRefreshListener implements AbOnListViewListener {
    final HelpCenterActivity activity;

    HelpCenterRefreshListener(HelpCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.initViews();
    }

    @Override
    public void onLoadMore() {

    }
}
