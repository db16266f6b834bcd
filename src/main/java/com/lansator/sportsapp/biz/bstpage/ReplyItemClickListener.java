/*
 * Turns a tap on a reply row into a reply: it stores the tapped comment as the activity's reply
 * target and opens the input popup with a hint naming its author.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.view.View;
import android.widget.AdapterView;

import com.lansator.sportsapp.model.NewsReplyModel;

 class ReplyItemClickListener implements AdapterView.OnItemClickListener {
  final ReplyListActivity activity;

  ReplyItemClickListener(ReplyListActivity replyListActivity) {
    activity = replyListActivity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The position is reduced by one before indexing the adapter, so list position 1 selects item
    // 0.
    activity.replyTarget = (NewsReplyModel.DataEntity) activity.adapter.getItem(position - 1);
    activity.showInputPopup("回复：" + activity.replyTarget.getNickName());
  }
}
