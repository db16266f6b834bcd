/*
 * Routes taps inside an Asia-and-big-small row. The adapter sets one shared instance on each such
 * row view and tags that view and both team-name views with the match entity. Team-name taps open
 * MatchGuessActivity with no extras; a content-layout tap opens GuessDetailActivity with both team
 * names and the match ID as text.
 */
package com.lansator.sportsapp.adapter.ballKing;

import android.content.Intent;
import android.view.View;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.ballkingpage.askQuiz.GuessDetailActivity;
import com.lansator.sportsapp.biz.ballkingpage.askQuiz.MatchGuessActivity;
import com.lansator.sportsapp.model.LaunchBstModel;

class ItemClickListener implements View.OnClickListener {

    final MatchGuessAdapter adapter;

    ItemClickListener(MatchGuessAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // bindItemViewHolder tags every row with its date string first, so only views that
        // bindAsiaAndBigSmall retags with the entity get past this check.
        if (v.getTag() == null || !(v.getTag() instanceof LaunchBstModel.MatchListEntity))
            return;

        LaunchBstModel.MatchListEntity entity = (LaunchBstModel.MatchListEntity) v.getTag();

        // Any other view ID falls through and does nothing.
        switch (v.getId()) {
            case R.id.match_guess_host_team_tv:
            case R.id.match_guess_against_team_tv:
                adapter.context.startActivity(new Intent(adapter.context, MatchGuessActivity.class));
                break;
            case R.id.match_guess_content_layout:
                adapter.context.startActivity(GuessDetailActivity.createIntent(adapter.context, entity.getTeamHName(),
                        entity.getTeamAName(),
                        String.valueOf(entity.getMatchId())));
                break;
        }
    }
}
