/*
 * Receives text sent from the face input panel, attached by setGroupId, and keeps the owning chat
 * layout.
 */
package com.lansator.sportsapp.widget.chatroom;

import com.lansator.sportsapp.widget.FaceLayout;

class ChatRoomSendListener implements FaceLayout.OnSendTextInterface {

    final ChatRoomFrameLayout layout;
    ChatRoomSendListener(ChatRoomFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onSendText(String text) {

    }


}
