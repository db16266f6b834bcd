/*
 * On a successful reply it flips the read flag on the activity's user data and rebinds the header;
 * it never parses the reply body.
 */
package com.lansator.sportsapp.biz.userhomepage;

import com.ab.http.AbStringHttpResponseListener;

class ReadStatusResponseListener extends AbStringHttpResponseListener {
  final OtherUserCenterActivity centerActivity;
  
  ReadStatusResponseListener(OtherUserCenterActivity activity) {
    centerActivity = activity;
  }
  
  @Override public void onSuccess(int statusCode, String content) {
    super.onSuccess(statusCode, content);
    this.centerActivity.userCenterInfo.getData().setIsRead(!this.centerActivity.userCenterInfo.getData().isRead());
    this.centerActivity.bindUserInfo();
  }
}
