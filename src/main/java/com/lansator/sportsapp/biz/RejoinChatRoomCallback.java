/*
 * Callback for a chat room join made by MainActivity. On success it only logs that the room was
 * joined again, and onError does nothing.
 */
package com.lansator.sportsapp.biz;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.lansator.sportsapp.core.AppLog;

class RejoinChatRoomCallback implements EMValueCallBack<EMChatRoom> {
    final MainActivity activity;

    RejoinChatRoomCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
    }

    @Override
    public void onSuccess(EMChatRoom chatRoom) {
        AppLog.logInfo("MainActivity", "再次加入聊天室");
    }
}
