/*
 * Fetches the next page for the selected menu by raising pageIndex before loadByMenu runs, so that
 * call sees the new page number.
 */
package com.lansator.sportsapp.biz.userhomepage;

import com.lansator.sportsapp.widget.LoadMoreRecyclerView;

/**
 * 功能介绍：新用户中心
 */
 class NewUserCenterLoadMoreListener implements LoadMoreRecyclerView.LoadMoreListener {
     final NewUserCenterActivity activity;

     NewUserCenterLoadMoreListener(NewUserCenterActivity activity) {
         this.activity = activity;
     }

     @Override
     public void onLoadMore() {
        activity.pageIndex++;
        activity.loadByMenu(activity.selectedPopIndex);
    }
}
