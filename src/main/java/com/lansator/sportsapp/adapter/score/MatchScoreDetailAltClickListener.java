/*
 * Logs statistics event "10401" with the item's league name in the action text, then opens
 * MatchInfoActivity for the item's match on a chosen tab.
 */
package com.lansator.sportsapp.adapter.score;

import android.view.View;

import com.lansator.bst.biz.match.MatchInfoActivity;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.course.model.scoreIndex.MatchScoresItem;

class MatchScoreDetailAltClickListener implements View.OnClickListener {
    final MatchScoresAdapter adapter;
    final MatchScoresItem item;

    MatchScoreDetailAltClickListener(MatchScoresAdapter adapter, MatchScoresItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        String eventAction = "首页-比分-点击" + item
                .getLeagueName() + "下赛事详情";
        StatisticsManager.logEvent(adapter.context, "10401", eventAction);
        // Chat-room items and scoreType 6 always open tab "1". Otherwise both remaining branches
        // build the same intent: tab "5" when the match has recommendations, else "7". For
        // example, a non-chat match with isHasTJ false in score type 2 opens tab "7".
        if (item.isChatRoom() || adapter.scoreType == 6) {
            adapter.context.startActivity(MatchInfoActivity
                    .createIntentWithTab(adapter.context, item.getMatchId() + "", "1"));
        } else if (adapter.displayMode == 1){
            adapter.context.startActivity(MatchInfoActivity
                    .createIntentWithTab(adapter.context, item.getMatchId() + "", item.isHasTJ() ? "5" : "7"));

        }else{
            adapter.context.startActivity(MatchInfoActivity
                    .createIntentWithTab(adapter.context, item.getMatchId() + "", item.isHasTJ() ? "5" : "7"));

        }
    }
}
