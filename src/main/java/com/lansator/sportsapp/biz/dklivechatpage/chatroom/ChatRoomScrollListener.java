/*
 * Scroll listener for the chat list: it asks the fragment for the next history page, and it shows
 * or hides the jump-to-bottom label based on how far the list has moved.
 */
package com.lansator.sportsapp.biz.dklivechatpage.chatroom;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lansator.sportsapp.pull.EndlessScrollListener;

class ChatRoomScrollListener extends EndlessScrollListener {
    final DKChatRoomFragment fragment;
    final LinearLayoutManager layoutManager;

    /**
     * The fragment passes the same LinearLayoutManager for both arguments, so paging and the
     * position check read one layout.
     */
    ChatRoomScrollListener(DKChatRoomFragment fragment, LinearLayoutManager manager, LinearLayoutManager layoutManager) {
        super(manager);
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onLoadMore(int currentPage) {
        // Loads the next page as a non-initial load, using whatever pageCursor the fragment holds
        // now.
        fragment.loadMessages(false);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The label shows once the first visible item is at index 4 or later; at index 3 it is
        // hidden.
        if (layoutManager.findFirstVisibleItemPosition() > 3) {
            fragment.mToBottomTv.setVisibility(View.VISIBLE);
        } else {
            fragment.mToBottomTv.setVisibility(View.GONE);
        }
    }
}
