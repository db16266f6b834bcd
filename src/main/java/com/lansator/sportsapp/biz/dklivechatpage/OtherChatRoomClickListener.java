/*
 * Item click handler for the other-rooms list. Each tap starts DKLiveActivity again with the
 * tapped entry's chat room id, opening that room in a new screen.
 */
package com.lansator.sportsapp.biz.dklivechatpage;

import android.view.View;

import com.lansator.sportsapp.biz.dklivechatpage.adapter.OtherChatRoomAdapter;
import com.lansator.sportsapp.model.dklive.ChatRoomDetail;

class OtherChatRoomClickListener implements OtherChatRoomAdapter.OnRoomClickListener {
  final DKLiveActivity activity;

  OtherChatRoomClickListener(DKLiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, ChatRoomDetail.OtherChatRoomEntity data, int position) {
    activity.startActivity(DKLiveActivity.newIntent(activity, data.getChatRoomId()));
  }
}
