/*
 * Pull-to-refresh resets pageIndex to 1 before calling loadUserInfo, so a later list load starts
 * from the first page.
 */
package com.lansator.sportsapp.biz.userhomepage;

import com.lansator.sportsapp.widget.RefreshLayout;

/**
 * 功能介绍：新用户中心
 */
 class NewUserCenterRefreshListener implements RefreshLayout.OnRefreshListener {

     final NewUserCenterActivity activity;

     NewUserCenterRefreshListener(NewUserCenterActivity activity) {
         this.activity = activity;
     }

     @Override
     public void onRefresh() {
        activity.pageIndex = 1;
        activity.loadUserInfo();
    }
}
