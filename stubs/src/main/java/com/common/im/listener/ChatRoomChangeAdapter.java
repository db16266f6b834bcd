// Stand-in for the IM SDK's chat-room listener adapter (not served): empty EMChatRoomChangeListener
// methods, so that a subclass overrides only the events it handles.
package com.common.im.listener;

import com.hyphenate.EMChatRoomChangeListener;

public abstract class ChatRoomChangeAdapter implements EMChatRoomChangeListener {
    @Override
    public void onChatRoomDestroyed(String roomId, String roomName) {
    }

    @Override
    public void onMemberJoined(String roomId, String participant) {
    }

    @Override
    public void onMemberExited(String roomId, String roomName, String participant) {
    }

    @Override
    public void onRemovedFromChatRoom(String roomId, String roomName, String participant) {
    }
}
