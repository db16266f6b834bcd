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
     public boolean canChildScrollUp(RefreshLayout refreshLayout, View child) {
        // Pull-down is allowed only while initViews() reports the app bar fully open; the layout
        // and child arguments are ignored.
        return activity.initViews() == false;
    }
}
