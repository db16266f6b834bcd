/*
 * Records the app bar's latest vertical offset in the activity's mode field, where 0 means fully
 * expanded and the value grows more negative as the bar collapses.
 */
package com.lansator.sportsapp.biz.userhomepage;

import android.support.design.widget.AppBarLayout;

/**
 * 功能介绍：新用户中心
 */
 class NewUserCenterOffsetListener implements AppBarLayout.OnOffsetChangedListener {

     final NewUserCenterActivity activity;

     NewUserCenterOffsetListener(NewUserCenterActivity activity) {
         this.activity = activity;
     }

     @Override
     public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        activity.mode=verticalOffset;
    }
}
