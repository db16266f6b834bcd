/*
 * Pull-to-refresh handler for the chat room: a refresh resets the fragment's paging and reloads
 * history as a first load.
 */
package com.lansator.sportsapp.biz.dklivechatpage.chatroom;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class ChatRoomRefreshHandler implements PtrHandler {
    final DKChatRoomFragment fragment;

    ChatRoomRefreshHandler(DKChatRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content, View header) {
        // Returning false keeps a pull gesture from starting a refresh.
        return false;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Resets paging first, so loadMessages(true) reads from the first page.
        fragment.pageCursor = "0";
        fragment.pageIndex = 0;
        fragment.loadMessages(true);
    }
}
