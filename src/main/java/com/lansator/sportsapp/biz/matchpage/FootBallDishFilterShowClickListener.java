package com.lansator.sportsapp.biz.matchpage;

import android.view.View;

/**
 * Click handler that opens the filter panel on its activity.
 */
class FootBallDishFilterShowClickListener implements View.OnClickListener {
    final FootBallDishFilterActivity activity;

    FootBallDishFilterShowClickListener(FootBallDishFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.setFilterVisible(true);
    }
}
