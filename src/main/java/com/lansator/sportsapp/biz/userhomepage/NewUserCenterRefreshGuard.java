package com.lansator.sportsapp.biz.userhomepage;

import android.view.View;

import com.lansator.sportsapp.widget.RefreshLayout;

/**
 * 功能介绍：新用户中心
 */
 class NewUserCenterRefreshGuard implements RefreshLayout.ChildScrollUpCallback {
     final NewUserCenterActivity activity;

     NewUserCenterRefreshGuard(NewUserCenterActivity activity) {
         this.activity = activity;
     }

     @Override
     public boolean canPullDown(RefreshLayout refreshLayout, View child) {
        // Pull-down is allowed only when initViews() returns false; the layout and child arguments
        // are ignored.
        return activity.initViews() == false;
    }
}
