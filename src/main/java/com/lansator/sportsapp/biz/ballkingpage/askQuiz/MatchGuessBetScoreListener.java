/*
 * Loads the stake options for a match guess. The reply is parsed leniently and stored as the
 * activity's guessData, and its score list is copied into betScores. The stake buttons and the
 * level and price views are then redrawn from that shared state.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ballKing.MatchGuessBetScore;

/**
 * 投注分数
 */
class MatchGuessBetScoreListener extends AbStringHttpResponseListener {

    final MatchGuessActivity activity;

    MatchGuessBetScoreListener(MatchGuessActivity matchGuessActivity) {
        this.activity = matchGuessActivity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        AppLog.logInfo("aaa", "获取投注积分结果：" + content);
        MatchGuessBetScore betScore = JsonHelper.fromJsonLenient(content, MatchGuessBetScore.class);
        // A missing body or data section toasts a failure and leaves the earlier guessData and
        // betScores as they were.
        if (betScore == null || betScore.getData() == null) {
            activity.showToast("获取投注积分失败");
            return;
        }
        activity.guessData = betScore.getData();
        // Clearing before adding replaces the list rather than appending, so a repeat load does
        // not duplicate entries.
        activity.betScores.clear();
        activity.betScores.addAll(activity.guessData.getScore());

        activity.showBetScoreButtons();

        activity.showLevelAndPrice();

    }


}
