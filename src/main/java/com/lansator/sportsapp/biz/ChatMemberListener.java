/*
 * Chat room listener for MainActivity that logs member joins and exits. On an exit it also asks
 * the activity to join the broadcast room again, passing the room id and user name. Destroyed
 * rooms are ignored.
 */
package com.lansator.sportsapp.biz;

import com.common.im.listener.ChatRoomChangeAdapter;
import com.lansator.sportsapp.core.AppLog;

class ChatMemberListener extends ChatRoomChangeAdapter {
    final MainActivity activity;

    ChatMemberListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onChatRoomDestroyed(String roomId, String roomName) {

    }

    @Override
    public void onMemberJoined(String roomId, String userName) {
        AppLog.logInfo("MainActivity", "onMemberJoined,roomId=" + roomId + "--userName=" + userName);
    }

    @Override
    public void onMemberExited(String roomId, String roomName, String userName) {
        AppLog.logInfo("MainActivity", "onMemberExited,roomId=" + roomId + "--userName=" + userName);
        this.activity.joinBroadcastRoom(roomId, userName);
    }
}
