/*
 * On a row tap, logs statistics event "10203" with a label built from the two team names, then
 * starts MatchInfoActivity for that row's match.
 */
package com.lansator.sportsapp.biz.actuarypage.adapter;

import android.view.View;

import com.lansator.bst.biz.match.MatchInfoActivity;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.sportsapp.model.MatchActuaryModel;

/**
 * 一些统计信息
 */
class ActuaryItemClickListener implements View.OnClickListener {
    /**
     * Only the adapter's context field is read, both for logging and for starting the activity.
     */
    final ActuaryListAdapter adapter;
    final MatchActuaryModel model;

    ActuaryItemClickListener(ActuaryListAdapter adapter, MatchActuaryModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        String value = "首页-精算-查看精算数据--" + model.getHTeam() + "VS" + model.getATeam();
        StatisticsManager.logEvent(adapter.context, "10203", value);
        // The match id is joined with "" to pass it as a String.
        adapter.context.startActivity(MatchInfoActivity.createIntentFull(adapter.context, model.getMatchId() + "", "7", false, false));
    }
}
