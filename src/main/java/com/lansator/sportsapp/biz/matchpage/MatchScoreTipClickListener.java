/*
 * Click handler that closes the score tip screen by finishing its activity.
 */
package com.lansator.sportsapp.biz.matchpage;

import android.view.View;

class MatchScoreTipClickListener implements View.OnClickListener {
    final MatchScoreTipActivity activity;

    MatchScoreTipClickListener(MatchScoreTipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
