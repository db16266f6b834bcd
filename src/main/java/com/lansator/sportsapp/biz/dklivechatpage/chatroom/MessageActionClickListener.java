/*
 * Handles a tap in a message's popup menu. It hands the chosen message to the fragment's chat
 * listener when one is set.
 */
package com.lansator.sportsapp.biz.dklivechatpage.chatroom;

import android.view.View;
import android.widget.PopupWindow;

import com.lansator.sportsapp.model.socket.MessageData;

/** 消息弹出菜单点击回调 */
class MessageActionClickListener implements View.OnClickListener {
    final DKChatRoomFragment fragment;
    final MessageData message;
    final PopupWindow popup;
    MessageActionClickListener(DKChatRoomFragment fragment, MessageData message,PopupWindow popup) {
        this.fragment=fragment;
        this.message=message;
        this.popup=popup;
    }
    @Override
    public void onClick(View v) {
        if (fragment.chatListener != null) {
            fragment.chatListener.onMessageReceived(message);
        }
        // The popup is dismissed even when no listener is set, so the menu never stays open after
        // a tap.
        popup.dismiss();
    }
}
