package com.lansator.sportsapp.biz.matchpage;

import android.view.View;

/**
 * Click handler that closes the filter panel on its activity.
 */
class FootBallDishFilterHideClickListener implements View.OnClickListener {
    final FootBallDishFilterActivity activity;

    FootBallDishFilterHideClickListener(FootBallDishFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.setFilterVisible(false);
    }
}
