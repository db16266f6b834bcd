/*
 * Fetches the filter menu. On a code-0 reply with data, it stores the lottery and league filter
 * lists on the activity. It labels the lottery button with the name whose id equals the current
 * type, and if several entries match, the last one wins. Finally it reveals the filter button.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ballKing.MatchGuessMenu;

/**
 * 菜单
 */
class MatchGuessMenuListener extends AbStringHttpResponseListener {

    final MatchGuessActivity activity;

    MatchGuessMenuListener(MatchGuessActivity matchGuessActivity) {
        this.activity = matchGuessActivity;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        MatchGuessMenu menu = JsonHelper.fromJsonLenient(content,
                MatchGuessMenu.class);
        // A parse failure, a non-zero code or missing data returns silently and leaves the filter
        // button's visibility unchanged.
        if (menu == null || menu.getCode() != 0 || menu.getData() == null)
            return;

        activity.lotteryFilters = menu.getData().getLotteryType();
        activity.leagueFilters = menu.getData().getMatchType();
        for (MatchGuessMenu.FilterEntity filterEntity : activity.lotteryFilters) {
            if (activity.type == filterEntity.getId()) {
                activity.mLotteryTv.setText(filterEntity.getName());
            }
        }
        activity.mFilterBtn.setVisibility(View.VISIBLE);
    }
}
