/*
 * Shows the odds of the selected market in the match header. Each of the three tab positions reads
 * its own set of values from teamData. The top row shows the First values and the bottom row the
 * Now values, each as H odds, concede and A odds. Nothing happens until teamData with data has
 * arrived, and reselecting or leaving a tab does nothing.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab;

import android.support.design.widget.TabLayout;

import com.lansator.bstapplib.R;

class TeamAgainstTabListener implements TabLayout.OnTabSelectedListener {

    final TeamAgainstActivity activity;

    TeamAgainstTabListener(TeamAgainstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // teamData is set by TeamAgainstTopResponseListener, which assigns the parse result even
        // when it is null.
        if(activity.teamData == null || activity.teamData.getData() == null) {
            return;
        } else {
            switch(tab.getPosition()) {
            case 0:
                // Position 0 uses the _an getters. Appending to an empty string turns each value
                // into text; for example, a value of 1.85 becomes "1.85".
                activity.viewHelper.setText(R.id.tv_topone, (new StringBuilder()).append("").append(activity.teamData.getData().getFirstHOdds_an()).toString()).setText(R.id.tv_toptwo, (new StringBuilder()).append("").append(activity.teamData.getData().getFirstConcede_an()).toString()).setText(R.id.tv_topthere, (new StringBuilder()).append("").append(activity.teamData.getData().getFirstAOdds_an()).toString()).setText(R.id.tv_btone, (new StringBuilder()).append("").append(activity.teamData.getData().getNowHOdds_an()).toString()).setText(R.id.tv_bttwo, (new StringBuilder()).append("").append(activity.teamData.getData().getNowConcede_an()).toString()).setText(R.id.tv_btthere, (new StringBuilder()).append("").append(activity.teamData.getData().getNowAOdds_an()).toString());
                return;

            case 1:
                // Position 1 fills the same six views from the _ou getters.
                activity.viewHelper.setText(R.id.tv_topone, (new StringBuilder()).append("").append(activity.teamData.getData().getFirstHOdds_ou()).toString()).setText(R.id.tv_toptwo, (new StringBuilder()).append("").append(activity.teamData.getData().getFirstConcede_ou()).toString()).setText(R.id.tv_topthere, (new StringBuilder()).append("").append(activity.teamData.getData().getFirstAOdds_ou()).toString()).setText(R.id.tv_btone, (new StringBuilder()).append("").append(activity.teamData.getData().getNowHOdds_ou()).toString()).setText(R.id.tv_bttwo, (new StringBuilder()).append("").append(activity.teamData.getData().getNowConcede_ou()).toString()).setText(R.id.tv_btthere, (new StringBuilder()).append("").append(activity.teamData.getData().getNowAOdds_ou()).toString());
                return;

            case 2:
                // Position 2 uses the _ep getters, and any other position leaves the views
                // unchanged.
                activity.viewHelper.setText(R.id.tv_topone, (new StringBuilder()).append("").append(activity.teamData.getData().getFirstHOdds_ep()).toString()).setText(R.id.tv_toptwo, (new StringBuilder()).append("").append(activity.teamData.getData().getFirstConcede_ep()).toString()).setText(R.id.tv_topthere, (new StringBuilder()).append("").append(activity.teamData.getData().getFirstAOdds_ep()).toString()).setText(R.id.tv_btone, (new StringBuilder()).append("").append(activity.teamData.getData().getNowHOdds_ep()).toString()).setText(R.id.tv_bttwo, (new StringBuilder()).append("").append(activity.teamData.getData().getNowConcede_ep()).toString()).setText(R.id.tv_btthere, (new StringBuilder()).append("").append(activity.teamData.getData().getNowAOdds_ep()).toString());
                return;
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
