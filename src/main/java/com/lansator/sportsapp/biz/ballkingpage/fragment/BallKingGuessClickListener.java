/*
 * Click handler that opens MatchGuessActivity from the fragment's activity and records statistics
 * event 1, both only after LoginChecker.checkLogin returns true for that activity.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.content.Intent;
import android.view.View;

import com.lansator.analytics.event.BetStatistics;
import com.lansator.sportsapp.biz.ballkingpage.askQuiz.MatchGuessActivity;
import com.lansator.sportsapp.core.LoginChecker;

class BallKingGuessClickListener implements View.OnClickListener {
    final BallKingFragment fragment;

    BallKingGuessClickListener(BallKingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // When the login check fails, nothing is started or recorded here.
        if (LoginChecker.checkLogin(fragment.getActivity())) {
            fragment.startActivity(new Intent(fragment.getActivity(), MatchGuessActivity.class));
            BetStatistics.onEvent(fragment.getActivity(), 1);
        }
    }
}
