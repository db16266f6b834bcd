package com.lansator.sportsapp.biz.dklivechatpage.chatroom;

import android.view.View;
import android.widget.PopupWindow;

import com.lansator.sportsapp.model.socket.MessageData;

/**
 * The "@TA" popup over a member's avatar: hands the member's message to the chat listener (which
 * puts "@name" in the input) and closes the popup.
 */
class AtUserClickListener implements View.OnClickListener {
    final DKChatRoomFragment fragment;
    final MessageData data;
    final PopupWindow popup;

    AtUserClickListener(DKChatRoomFragment fragment, MessageData data, PopupWindow popup) {
        this.fragment = fragment;
        this.data = data;
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        if (fragment.chatListener != null) {
            fragment.chatListener.onMessageReceived(data);
        }
        popup.dismiss();
    }
}
