/*
 * Handles a tap on a match row: it logs a statistics event, then opens MatchInfoActivity for the
 * row's match with a starting tab id chosen from the item's flags.
 */
package com.lansator.bst.biz.home.user;

import android.view.View;

import com.lansator.bst.biz.match.MatchInfoActivity;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.course.model.scoreIndex.MatchScoresItem;

class MatchInfoClickListener implements View.OnClickListener {
    final MatchScoresDelegate delegate;
    final MatchScoresItem item;

    MatchInfoClickListener(MatchScoresDelegate delegate, MatchScoresItem item) {
        this.delegate = delegate;
        this.item = item;
    }

    @Override
    public void onClick(View v) {

        // The event label includes the item's league name.
        String labe = "首页-比分-点击" + item.getLeagueName() + "下赛事详情";
        StatisticsManager.logEvent(delegate.context, "10401", labe);
        // The tab id stays empty when the item has neither flag, and isHasTJ wins when both are
        // set.
        String contentId = "";
        if (item.isHasTJ()) {
            contentId = "5";
        } else if (item.isHasAnalysis()) {
            contentId = "7";
        }
        // Mode and source are read from the delegate at click time, so changes made after binding
        // apply to the next click.
        if (item.isChatRoom() || delegate.mode == 6) {
            delegate.context.startActivity(MatchInfoActivity.createIntentWithTab(delegate.context, String.valueOf(item.getMatchId()), contentId));
        } else {
            if (delegate.source == 1) {
                delegate.context.startActivity(MatchInfoActivity.createIntentWithTab(delegate.context, String.valueOf(item.getMatchId()), contentId));
            } else {
                delegate.context.startActivity(MatchInfoActivity.createIntentWithTab(delegate.context, String.valueOf(item.getMatchId()), contentId));
            }
        }
    }
}
