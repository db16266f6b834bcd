/*
 * Passes a debounced click to the chat room fragment's onClick with the clicked view itself, so
 * one handler can serve this listener and the first one.
 */
package com.lansator.sportsapp.biz.dklivechatpage.chatroom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatRoomSecondClickListener extends DebouncingOnClickListener {
    final DKChatRoomFragment_ViewBinding binding;
    final DKChatRoomFragment fragment;
    ChatRoomSecondClickListener(DKChatRoomFragment_ViewBinding binding, DKChatRoomFragment fragment) {
        this.binding=binding;
        this.fragment=fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
