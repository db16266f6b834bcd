/*
 * Forwards every click to the activity's openWebPage and ignores which view was clicked.
 */
package com.lansator.sportsapp.biz.userhomepage;

import android.view.View;

class UserCenterClickListener implements View.OnClickListener {
  final OtherUserCenterActivity centerActivity;
  
  UserCenterClickListener(OtherUserCenterActivity activity) {
    centerActivity=activity;
  }
  
  @Override public void onClick(View view) {
    centerActivity.openWebPage();
  }
}
