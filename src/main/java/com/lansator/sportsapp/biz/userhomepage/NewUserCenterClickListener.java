/*
 * Opens the activity's web page on any click and ignores which view was clicked.
 */
package com.lansator.sportsapp.biz.userhomepage;

import android.view.View;

/**
 * 功能介绍：新用户中心
 */
 class NewUserCenterClickListener implements View.OnClickListener {

     final NewUserCenterActivity activity;

     NewUserCenterClickListener(NewUserCenterActivity activity) {
         this.activity = activity;
     }

     @Override
     public void onClick(View v) {
        activity.openWebPage();
    }



}
