/*
 * Handles a successful comment post by closing the input popup and reloading the first page of
 * comments.
 */
package com.lansator.sportsapp.biz.bstpage;

import com.ab.http.AbStringHttpResponseListener;

class ReplyPostResponseListener extends AbStringHttpResponseListener {
  final ReplyListActivity activity;

  ReplyPostResponseListener(ReplyListActivity replyListActivity) {
    activity = replyListActivity;
  }

  @Override
  public void onFailure(int statusCode, String content, Throwable error) {
    super.onFailure(statusCode, content, error);
  }

  @Override
  public void onSuccess(int statusCode, String content) {
    super.onSuccess(statusCode, content);
    // The reload runs only while the popup is still showing, and dismissing the popup also clears
    // replyTarget through its dismiss listener.
    if (activity.inputPopup != null && activity.inputPopup.isShowing()) {
      activity.inputPopup.dismiss();
      activity.page = 1;
      activity.loadComments();
    }
  }
}
