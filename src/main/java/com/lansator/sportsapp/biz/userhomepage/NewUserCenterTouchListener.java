/*
 * Dismisses the activity's popup menu on any touch, and returning false leaves the event
 * unconsumed so the view still handles it.
 */
package com.lansator.sportsapp.biz.userhomepage;

import android.view.MotionEvent;
import android.view.View;

/**
 * 功能介绍：新用户中心
 */
 class NewUserCenterTouchListener implements View.OnTouchListener {

     final NewUserCenterActivity activity;

     NewUserCenterTouchListener(NewUserCenterActivity activity) {
         this.activity = activity;
     }

     @Override
     public boolean onTouch(View v, MotionEvent event) {
        activity.popupMenu.dismiss();
        return false;
    }
}
