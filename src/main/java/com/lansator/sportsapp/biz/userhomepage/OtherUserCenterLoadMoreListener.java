/*
 * Fetches the next page for the selected menu by raising pageIndex before refreshPage runs, so
 * that call sees the new page number.
 */
package com.lansator.sportsapp.biz.userhomepage;

import com.lansator.sportsapp.widget.LoadMoreRecyclerView;

/**
 * 功能介绍：其他用户中心
 */
 class OtherUserCenterLoadMoreListener implements LoadMoreRecyclerView.LoadMoreListener {

     final OtherUserCenterActivity activity;

     OtherUserCenterLoadMoreListener(OtherUserCenterActivity activity) {
         this.activity = activity;
     }

     @Override
     public void onLoadMore() {
        activity.pageIndex++;
        activity.refreshPage(activity.selectedMenuIndex);
    }
}
