/*
 * Handles the header load for OtherUserCenterActivity. A failure shows the error state, and the
 * end of every request stops the refresh spinner. A successful reply shows the content and stores
 * the parsed info. It then binds the header and reloads the selected menu's list from the first
 * page.
 */
package com.lansator.sportsapp.biz.userhomepage;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.BstNiuManInfo;

class UserInfoResponseListener extends AbStringHttpResponseListener {
  final OtherUserCenterActivity centerActivity;
  
  UserInfoResponseListener(OtherUserCenterActivity activity) {
    centerActivity = activity;
  }
  
  @Override public void onFailure(int statusCode, String content, Throwable error) {
    super.onFailure(statusCode, content, error);
    this.centerActivity.mMultipleStatusView.showError();
  }
  
  @Override public void onFinish() {
    super.onFinish();
    this.centerActivity.mRefreshLayout.setRefreshing(false);
  }
  
  @Override public void onSuccess(int statusCode, String content) {
    super.onSuccess(statusCode, content);
    
    // The content view is shown before parsing, so a reply with no data leaves the content showing
    // with nothing rebound.
    this.centerActivity.mMultipleStatusView.showContent();
    
    this.centerActivity.userCenterInfo = JsonHelper.fromJsonLenient(content, BstNiuManInfo.class);
    if ((this.centerActivity.userCenterInfo == null) || (this.centerActivity.userCenterInfo.getData() == null)) {
      return;
    }
    
    this.centerActivity.bindUserInfo();
    
    // The page is reset before refreshPage so the list restarts from page 1 rather than continuing
    // where it stopped.
    this.centerActivity.pageIndex = 1;
    
    this.centerActivity.refreshPage(this.centerActivity.selectedMenuIndex);
  }
}
