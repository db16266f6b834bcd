/*
 * Opens `MatchGuessActivity` from `MyCattleManProductInfoActivity` on click.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.content.Intent;
import android.view.View;

import com.lansator.sportsapp.biz.ballkingpage.askQuiz.MatchGuessActivity;

class OpenMatchGuessClickListener implements View.OnClickListener {
    final MyCattleManProductInfoActivity activity;

    OpenMatchGuessClickListener(MyCattleManProductInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, MatchGuessActivity.class));
    }
}
