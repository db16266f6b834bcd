/*
 * Keeps the list header in step with scrolling: each scroll callback, whatever its direction or
 * distance, asks the activity to recompute its list title.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import android.support.v7.widget.RecyclerView;

/**
 * 滑动更新标题
 */
class MatchGuessScrollListener extends RecyclerView.OnScrollListener {

    final MatchGuessActivity activity;

    MatchGuessScrollListener(MatchGuessActivity matchGuessActivity) {
        this.activity = matchGuessActivity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        activity.updateListTitle();
    }
}
