/*
 * Forwards chat-room callbacks to the owning VideoActivity's views: a viewer count becomes label
 * text, a cleared event restores the send bar, and a selected value is added to a numeric label,
 * while changed messages are only logged.
 */
package com.evvevel.play;

import android.view.View;

import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.widget.chatroom.ChatRoomFrameLayout;

class ChatRoomListener implements ChatRoomFrameLayout.LiveRoomNumberListener {
    final VideoActivity activity;

    ChatRoomListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLiveRoomNumberCount(int count) {
        // Example: a count of 12 shows "12人正在看".
        this.activity.tvlooksNumber.setText(count + "人正在看");
    }

    @Override
    public void onLiveRoomNumberChanged(String msg) {
        AppLog.logInfo("aaa", "收到的消息:" + msg);
    }

    @Override
    public void onLiveRoomNumberCleared() {
        // The send bar returns and the face panel hides.
        this.activity.rlSendTrolLayout.setVisibility(View.VISIBLE);
        this.activity.dvChatLayout.setSendFaceLayoutVisibility(false);
    }

    @Override
    public void onLiveRoomNumberSelected(String msg) {
        // Parses the label's current text and msg as doubles and writes back their sum as text, so
        // a label of "3" plus a msg of "1" shows "4.0"; text that is not a number throws
        // NumberFormatException.
        this.activity.tvCashV.setText(String.valueOf(Double.valueOf(this.activity.tvCashV.getText().toString()).doubleValue() + Double.valueOf(msg).doubleValue()));
    }
}
