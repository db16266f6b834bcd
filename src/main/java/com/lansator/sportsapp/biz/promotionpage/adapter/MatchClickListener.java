/*
 * Opens TeamAgainstActivity for a tapped match, titled home name + "VS" + away name; teams A and B
 * give "AVSB".
 */
package com.lansator.sportsapp.biz.promotionpage.adapter;

import android.view.View;

import com.lansator.sportsapp.biz.promotionpage.famoustab.TeamAgainstActivity;
import com.lansator.sportsapp.model.recommend.RecommendMatchModel;

class MatchClickListener implements View.OnClickListener {
    final MatchRecommendAdapter adapter;
    final RecommendMatchModel.DataEntity entity;

    MatchClickListener(MatchRecommendAdapter a, RecommendMatchModel.DataEntity e) {
        adapter = a;
        entity = e;
    }

    @Override
    public void onClick(View view) {
        String matchStr = entity.getTeamHomeName() + "VS" + entity.getTeamAwayName();
        // The adapter's position field chooses the intent: 0 uses createIntent, and any other
        // value uses createIntentWithFree and passes that value along. The field is read at click
        // time, so a later setPosition changes clicks on rows already bound.
        if (adapter.position == 0) {
            adapter.context.startActivity(TeamAgainstActivity.createIntent(adapter.context, matchStr, entity.getMatchId(), 0));
        } else {
            adapter.context.startActivity(TeamAgainstActivity.createIntentWithFree(adapter.context, matchStr, entity.getMatchId(), 0, adapter.position));
        }
    }
}
