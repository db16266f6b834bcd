/*
 * Click handler that starts MatchGuessActivity from the CattleManProductInfoActivity it was built
 * with, passing no extras.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.content.Intent;
import android.view.View;

import com.lansator.sportsapp.biz.ballkingpage.askQuiz.MatchGuessActivity;

class MatchGuessOpenListener implements View.OnClickListener {

    final CattleManProductInfoActivity activity;

    MatchGuessOpenListener(CattleManProductInfoActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, MatchGuessActivity.class));
    }
}
