/*
 * Scroll listener for the score chat list. When EndlessScrollListener calls onLoadMore, it asks
 * the presenter for more messages, and on each scroll it shows or hides the to-bottom button based
 * on the first visible position.
 */
package com.lansator.bst.biz.homescore.chat;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lansator.sportsapp.pull.EndlessScrollListener;

class ScoreScrollListener extends EndlessScrollListener {
    final ScoreChatFragment fragment;
    final LinearLayoutManager layoutManager;

    /**
     * The first manager drives the endless-scroll base class; the second is the one read for
     * visible positions.
     */
    ScoreScrollListener(ScoreChatFragment fragment, LinearLayoutManager linearLayoutManager, LinearLayoutManager linearLayoutManager2) {
        super(linearLayoutManager);
        this.fragment=fragment;
        this.layoutManager = linearLayoutManager2;
    }

    @Override
    public void onLoadMore(int i) {
        fragment.presenter.loadMore();
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The button shows above position 3. For example, a first visible position of 4 makes it
        // VISIBLE and 3 makes it GONE.
        if (layoutManager.findFirstVisibleItemPosition() > 3)
            fragment.mToBottomTv.setVisibility(View.VISIBLE);
        else
            fragment.mToBottomTv.setVisibility(View.GONE);
    }
}
