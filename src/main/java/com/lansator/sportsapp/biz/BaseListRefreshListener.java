/*
 * Maps pull-to-refresh and load-more on the activity's list to page loads, with the activity's
 * pageIndex as the shared page counter.
 */
package com.lansator.sportsapp.biz;

import com.ab.view.listener.AbOnListViewListener;

class BaseListRefreshListener implements AbOnListViewListener {
    private BaseListActivity activity;
    BaseListRefreshListener(BaseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // 刷新操作
        //重置页数
        activity.pageIndex = 1;
        // Refresh always restarts from page 1.
        activity.loadData(activity.pageIndex);
    }

    @Override
    public void onLoadMore() {
        // 上拉操作，加载更多
        //页数增加
        activity.pageIndex += 1;
        // pageIndex is advanced before the request, so loadData gets the next page number, e.g. 3
        // after page 2.
        activity.loadData(activity.pageIndex);
    }

}
