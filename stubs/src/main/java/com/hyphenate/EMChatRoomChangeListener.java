// Stand-in for the Hyphenate (Easemob) IM SDK's EMChatRoomChangeListener, which is not served:
// membership changes of the chat rooms the user is in.
package com.hyphenate;

public interface EMChatRoomChangeListener {
    void onChatRoomDestroyed(String roomId, String roomName);

    void onMemberJoined(String roomId, String participant);

    void onMemberExited(String roomId, String roomName, String participant);

    void onRemovedFromChatRoom(String roomId, String roomName, String participant);
}
