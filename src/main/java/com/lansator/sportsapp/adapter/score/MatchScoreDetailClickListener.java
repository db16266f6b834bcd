/*
 * Logs statistics event "10401" with the item's league name, then opens MatchInfoActivity on a tab
 * chosen from the item's recommendation and analysis flags.
 */
package com.lansator.sportsapp.adapter.score;

import android.view.View;

import com.lansator.bst.biz.match.MatchInfoActivity;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.course.model.scoreIndex.MatchScoresItem;

class MatchScoreDetailClickListener implements View.OnClickListener {
    final MatchScoresAdapter adapter;
    final MatchScoresItem item;

    MatchScoreDetailClickListener(MatchScoresAdapter adapter, MatchScoresItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        String eventAction = "首页-比分-点击" + item
                .getLeagueName() + "下赛事详情";
        StatisticsManager.logEvent(adapter.context, "10401", eventAction);
        // Recommendations win over analysis: isHasTJ gives "5", otherwise isHasAnalysis gives "7",
        // and with neither flag the empty string is passed as the tab.
        String tab = "";
        if (item.isHasTJ()) {
            tab = "5";
        } else if (item.isHasAnalysis()) {
            tab = "7";
        }

        // Unlike the alt listener, chat-room items or scoreType 6 get no forced tab; all three
        // branches build the same intent with the tab chosen above.
        if (item.isChatRoom() || adapter.scoreType == 6) {
            adapter.context.startActivity(MatchInfoActivity.createIntentWithTab(adapter
                    .context, String.valueOf(item.getMatchId()), tab));
        } else if (adapter.displayMode == 1){
            adapter.context.startActivity(MatchInfoActivity
                    .createIntentWithTab(adapter.context, String.valueOf(item.getMatchId()), tab));
        }else {
            adapter.context.startActivity(MatchInfoActivity
                    .createIntentWithTab(adapter.context, String.valueOf(item.getMatchId()), tab));

        }
    }
}
