/*
 * Logs the app bar's vertical offset and stores it in the activity's currentState, where the
 * offset is 0 when fully expanded and negative as the bar collapses.
 */
package com.lansator.sportsapp.biz.userhomepage;

import android.support.design.widget.AppBarLayout;

import com.lansator.sportsapp.core.AppLog;

/**
 * 功能介绍：其他用户中心
 */
 class OtherUserCenterOffsetListener implements AppBarLayout.OnOffsetChangedListener {

     final OtherUserCenterActivity activity;

     OtherUserCenterOffsetListener(OtherUserCenterActivity activity) {
         this.activity = activity;
     }

     @Override
     public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        AppLog.logInfo("aaaaa",Integer.valueOf(verticalOffset));
        activity.currentState=verticalOffset;
    }
}
