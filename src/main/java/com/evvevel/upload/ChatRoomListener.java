/*
 * Turns chat-room events from ChatRoomFrameLayout into updates of the publishing activity's cash
 * total, viewer count and send controls. It reaches the activity through the start-live listener
 * that created it.
 */
package com.evvevel.upload;

import android.view.View;

import com.lansator.sportsapp.widget.chatroom.ChatRoomFrameLayout;

class ChatRoomListener implements ChatRoomFrameLayout.LiveRoomNumberListener {
    private final StartLiveResponseListener parent;

    ChatRoomListener(StartLiveResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public void onLiveRoomNumberChanged(String s) {

    }

    @Override
    public void onLiveRoomNumberSelected(String s) {
        // Adds the selected value to the shown total: "10.0" plus "5" shows "15.0". If either
        // string is not a number, this throws NumberFormatException.
        Double v1 = Double.valueOf(parent.activity.tvCashV.getText().toString());
        Double v2 = Double.valueOf(s);
        parent.activity.tvCashV.setText(String.valueOf(v1 + v2));
    }

    @Override
    public void onLiveRoomNumberCleared() {
        // Clearing brings back the send control and hides the chat view's face layout.
        parent.activity.rlSendTrolLayout.setVisibility(View.VISIBLE);
        parent.activity.dvChatLayout.setSendFaceLayoutVisibility(false);
    }

    @Override
    public void onLiveRoomNumberCount(int count) {
        parent.activity.tvLooksNumber.setText(count + "人正在看");
    }
}
