/*
 * Receives refresh and load-more callbacks from the chat list, attached by setGroupId, and holds
 * the owning layout.
 */
package com.lansator.sportsapp.widget.chatroom;

import com.ab.view.listener.AbOnListViewListener;

class ChatRoomListViewListener implements AbOnListViewListener {

    final ChatRoomFrameLayout layout;
    ChatRoomListViewListener(ChatRoomFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

}
