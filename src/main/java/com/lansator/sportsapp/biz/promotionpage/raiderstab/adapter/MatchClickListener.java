/*
 * Opens the team-against screen for one match. Unlike the tag-based listeners, the match entity is
 * fixed at construction, so each instance serves a single match whatever view is clicked.
 */
package com.lansator.sportsapp.biz.promotionpage.raiderstab.adapter;

import android.view.View;

import com.lansator.sportsapp.biz.promotionpage.famoustab.TeamAgainstActivity;
import com.lansator.sportsapp.model.recommend.RecommendBkInfo;

class MatchClickListener implements View.OnClickListener {
    final StrategyBkMatchAdapter adapter;
    final RecommendBkInfo.MatchTjListEntity entity;

    MatchClickListener(StrategyBkMatchAdapter adapter, RecommendBkInfo.MatchTjListEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // The title joins both team names with VS and no spaces: home A and away B give AVSB. A
        // null name appears as the text null.
        String title = entity.getTeamHomeName() + "VS" + entity.getTeamAwayName();
        adapter.context.startActivity(
                TeamAgainstActivity.createIntent(
                        adapter.context,
                        title,
                        entity.getMatchId(),
                        1));
    }
}
