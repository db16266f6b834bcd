/*
 * Applies a lottery type picked in the type adapter: its name becomes pendingText, its type
 * becomes the activity's type, and initViews then reloads the screen.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import com.lansator.sportsapp.biz.ballkingpage.adapter.LotteryTypeAdapter;

/**
 * 过滤回调
 */
class MatchGuessFilterCallback implements LotteryTypeAdapter.TypeSelectedListener {

    final MatchGuessActivity activity;

    MatchGuessFilterCallback(MatchGuessActivity matchGuessActivity) {
        this.activity = matchGuessActivity;
    }

    @Override
    public void onTypeSelected(LotteryTypeAdapter.LotteryType item) {
        activity.pendingText = item.getName();
        activity.type = item.getType();

        activity.initViews();
    }
}
