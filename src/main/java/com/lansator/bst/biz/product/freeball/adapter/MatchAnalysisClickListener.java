/*
 * Handles taps on a match card: it logs event 10908 with the league and both teams, then opens
 * MatchInfoActivity through createIntentFree for the match id.
 */
package com.lansator.bst.biz.product.freeball.adapter;

import android.view.View;

import com.lansator.bst.biz.match.MatchInfoActivity;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bst.model.freeArea.FindFreeAnalysisMatchListModel;

class MatchAnalysisClickListener implements View.OnClickListener {

    final MatchActuaryItem adapter;
    final FindFreeAnalysisMatchListModel.DataBean.ListBean  item;

    MatchAnalysisClickListener(MatchActuaryItem adapter, FindFreeAnalysisMatchListModel.DataBean.ListBean item) {
        this.adapter = adapter;
        this.item  = item;
    }

    @Override
    public void onClick(View view) {
        StatisticsManager.logEvent(adapter.context, "10908",
                "首页-热点-免费专区-点击精算分析-"+item.getLeague()+"--"+item.getHTeam()+"VS"+item.getATeam());
        // The match id becomes a string by concatenation with an empty string; the other two
        // arguments are always the same fixed values.
        adapter.context.startActivity(MatchInfoActivity.createIntentFree(adapter.context, item.getMatchId() + "", "7", true));
    }
}
