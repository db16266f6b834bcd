/*
 * Pull-to-refresh resets pageIndex to 1 and then calls the activity's registerMuteReceiver, so
 * anything that reads the page afterwards sees 1.
 */
package com.lansator.sportsapp.biz.userhomepage;

import com.lansator.sportsapp.widget.RefreshLayout;

/**
 * 功能介绍：其他用户中心
 */
 class OtherUserCenterRefreshListener implements RefreshLayout.OnRefreshListener {
     final OtherUserCenterActivity activity;

     OtherUserCenterRefreshListener(OtherUserCenterActivity activity) {
         this.activity = activity;
     }

     @Override
     public void onRefresh() {
        activity.pageIndex = 1;
        activity.registerMuteReceiver();
    }
}
