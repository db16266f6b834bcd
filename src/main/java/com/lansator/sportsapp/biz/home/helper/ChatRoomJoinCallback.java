/*
 * Only logs the outcome of a broadcast-room join. Neither branch retries or tells the controller,
 * so a failed join stays failed until a reconnect or self-removal calls joinBroadcastRoom again.
 */
package com.lansator.sportsapp.biz.home.helper;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.lansator.sportsapp.core.AppLog;

class ChatRoomJoinCallback implements EMValueCallBack<EMChatRoom> {
    final HxChatController controller;

    ChatRoomJoinCallback(HxChatController controller) {
        this.controller = controller;
    }

    @Override
    public void onSuccess(EMChatRoom emChatRoom) {
        AppLog.logInfo(HxChatController.TAG, "成功加入聊天室");
    }

    @Override
    public void onError(int i, String s) {
        AppLog.logInfo(HxChatController.TAG, "加入聊天室失败");
    }
}
