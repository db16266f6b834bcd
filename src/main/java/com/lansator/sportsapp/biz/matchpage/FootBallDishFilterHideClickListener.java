/*
 * Click handler for the football dish filter screen that unticks every league by calling the
 * activity's selectAll with false.
 */
package com.lansator.sportsapp.biz.matchpage;

import android.view.View;

/**
 * 全不选: unticks every league of its activity.
 */
class FootBallDishFilterHideClickListener implements View.OnClickListener {
    final FootBallDishFilterActivity activity;

    FootBallDishFilterHideClickListener(FootBallDishFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.selectAll(false);
    }
}
