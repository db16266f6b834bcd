/*
 * Logs chat-room membership changes and asks the controller to rejoin when someone leaves or is
 * removed. The controller acts only when the room is the current user's broadcast room and the
 * participant is the current user's id, so exits by other members are just logged.
 */
package com.lansator.sportsapp.biz.home.helper;

import com.common.im.listener.SimpleChatRoomChangeListener;
import com.lansator.sportsapp.core.AppLog;

class ChatRoomMemberListener extends SimpleChatRoomChangeListener {

    final HxChatController controller;

    ChatRoomMemberListener(HxChatController controller) {
        this.controller = controller;
    }

    @Override
    public void onMemberJoined(String roomId, String participant) {
        AppLog.logInfo(HxChatController.TAG, "有人加入聊天室：" + roomId + "--userName=" + participant);
    }

    @Override
    public void onMemberExited(String roomId, String roomName, String participant) {
        AppLog.logInfo(HxChatController.TAG, "有人退出聊天室：" + roomId + "--userName=" + participant);
        // A voluntary exit and a removal go through the same rejoin check.
        controller.rejoinIfSelfRemoved(roomId, participant);
    }

    @Override
    public void onRemovedFromChatRoom(String roomId, String roomName, String participant) {
        AppLog.logInfo(HxChatController.TAG, "有人被踢出聊天室：" + roomId + "--userName=" + participant);
        controller.rejoinIfSelfRemoved(roomId, participant);
    }
}
