package com.lansator.sportsapp.biz.userhomepage;

import android.view.View;

import com.lansator.sportsapp.widget.RefreshLayout;

/**
 * 功能介绍：其他用户中心
 */
 class OtherUserCenterRefreshGuard implements RefreshLayout.ChildScrollUpCallback {
     final OtherUserCenterActivity activity;

     OtherUserCenterRefreshGuard(OtherUserCenterActivity activity) {
         this.activity = activity;
     }

     @Override
     public boolean canChildScrollUp(RefreshLayout parent, View child) {
        // Pull-down is allowed only while initViews() reports the app bar fully open; the layout
        // and child arguments are ignored.
        return activity.initViews()==false;
    }
}
