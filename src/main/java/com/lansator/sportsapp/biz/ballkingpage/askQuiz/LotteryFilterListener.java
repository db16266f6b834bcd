/*
 * Applies a lottery-type choice from its popup. The name is saved as pendingText and shown on the
 * label, type becomes that filter's id, and the popup closes before initViews reloads the screen.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import com.lansator.sportsapp.biz.ballkingpage.adapter.RecommendFilterAdapter;

/**
 * 彩种过滤
 */
class LotteryFilterListener implements RecommendFilterAdapter.OnFilterChangeListener {
    final MatchGuessActivity activity;

    LotteryFilterListener(MatchGuessActivity matchGuessActivity) {
        this.activity = matchGuessActivity;
    }

    @Override
    public void onFilterChanged(int position, String filterName) {
        activity.pendingText = filterName;
        activity.lotteryPopup.dismiss();
        activity.mLotteryTv.setText(filterName);
        activity.type = activity.lotteryFilters.get(position).getId();
        activity.initViews();
    }
}
