/*
 * Scroll listener for the chat list: it loads older history when the endless-scroll base class
 * asks for more, and it shows or hides the jump button by scroll position.
 */
package com.lansator.sportsapp.biz.dklivechatpage.dkmain;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lansator.sportsapp.pull.EndlessScrollListener;

class ChatScrollListener extends EndlessScrollListener {

    final DKMainRoomFragment fragment;
    final LinearLayoutManager layoutManager;

    ChatScrollListener(DKMainRoomFragment fragment, LinearLayoutManager linearLayoutManager, LinearLayoutManager layoutManager) {
        super(linearLayoutManager);
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onLoadMore(int page) {
        // Passing false keeps the current items and adds the next page from the fragment's nextId
        // cursor.
        fragment.loadHistory(false);

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int offsetX, int offsetY) {
        super.onScrolled(recyclerView, offsetX, offsetY);
        // Example: first visible position 4 shows the button; position 3 or less hides it.
        if (layoutManager.findFirstVisibleItemPosition() > 3) {
            fragment.mToBottomTv.setVisibility(View.VISIBLE);
        } else {
            fragment.mToBottomTv.setVisibility(View.GONE);
        }
    }
}
