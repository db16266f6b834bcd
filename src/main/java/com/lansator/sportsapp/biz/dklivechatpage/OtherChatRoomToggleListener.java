/*
 * Click handler that flips the selected state of the activity's other-chat-room text view on each
 * tap.
 */
package com.lansator.sportsapp.biz.dklivechatpage;

import android.view.View;

class OtherChatRoomToggleListener implements View.OnClickListener {
  final DKLiveActivity activity;

  OtherChatRoomToggleListener(DKLiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity. mOtherChatRoomTv.setSelected(!activity.mOtherChatRoomTv.isSelected());
  }
}
