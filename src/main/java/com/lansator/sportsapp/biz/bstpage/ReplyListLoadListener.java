/*
 * Handles the response to a comment page request from ReplyListActivity. It parses the JSON
 * leniently, turns load-more on or off from the hasNext flag, and replaces or extends the
 * activity's comment list depending on page.
 */
package com.lansator.sportsapp.biz.bstpage;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.NewsReplyModel;

import java.util.List;

 class ReplyListLoadListener extends AbStringHttpResponseListener {
  final ReplyListActivity activity;

  ReplyListLoadListener(ReplyListActivity replyListActivity) {
    activity = replyListActivity;
  }

  @Override
  public void onFailure(int statusCode, String content, Throwable error) {
    super.onFailure(statusCode, content, error);
  }

  @Override
  public void onFinish() {
    super.onFinish();
    // Both pull indicators are stopped, whichever of the two was active.
    activity.mListView.stopRefresh();
    activity.mListView.stopLoadMore();
  }

  @Override
  public void onSuccess(int statusCode, String content) {
    super.onSuccess(statusCode, content);
    NewsReplyModel newsReplyModel = JsonHelper.fromJsonLenient(content, NewsReplyModel.class);
    // If parsing gives null, nothing changes and load-more stays as it was.
    if (newsReplyModel != null) {
      activity.mListView.setPullLoadEnable(newsReplyModel.isHasNext());
      List<NewsReplyModel.DataEntity> data = newsReplyModel.getData();
      // An empty page returns before any clearing, so a refresh that gets an empty page 1 keeps
      // the old comments.
      if (data == null || data.size() <= 0) {
        return;
      }
      // Page 1 replaces the list and later pages append to it; page 2, for example, adds up to 20
      // rows after the first 20.
      if (activity.page == 1) {
        activity.comments.clear();
      }
      activity.comments.addAll(data);
      activity.adapter.notifyDataSetChanged();
    }
  }
}
