/*
 * Hides the face panel on every touch of the chat list. It returns false, so the list still
 * handles scrolling and clicks.
 */
package com.lansator.sportsapp.widget.chatroom;

import android.view.MotionEvent;
import android.view.View;

class ChatRoomTouchListener implements View.OnTouchListener {

    final ChatRoomFrameLayout layout;
    ChatRoomTouchListener(ChatRoomFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        layout.sendFaceLayout.hidePanel();
        return false;
    }

}
