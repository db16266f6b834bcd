/*
 * On click, logs statistics event 10601 with its Chinese label, then opens MatchInfoActivity for
 * the item's match id, converted to text.
 */
package com.lansator.sportsapp.adapter;

import android.view.View;

import com.lansator.bst.biz.match.MatchInfoActivity;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.course.model.scoreIndex.MatchScoresItem;

class MatchTeamDetailClickListener implements View.OnClickListener {
    final MatchScoresAdapter2 owner;
    final MatchScoresItem item;

    MatchTeamDetailClickListener(MatchScoresAdapter2 owner, MatchScoresItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {

        // The event is logged before the activity starts, so it is recorded even if the start
        // fails.
        StatisticsManager.logEvent(owner.context, "10601","首页-数据-赛程-点击查看球队详情");
        owner.context.startActivity(MatchInfoActivity.createIntent(owner.context, item.getMatchId() + ""));
    }
}
