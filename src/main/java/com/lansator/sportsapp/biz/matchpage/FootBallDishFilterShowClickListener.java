/*
 * Click handler for the football dish filter screen that ticks every league by calling the
 * activity's selectAll with true.
 */
package com.lansator.sportsapp.biz.matchpage;

import android.view.View;

/**
 * 全选: ticks every league of its activity.
 */
class FootBallDishFilterShowClickListener implements View.OnClickListener {
    final FootBallDishFilterActivity activity;

    FootBallDishFilterShowClickListener(FootBallDishFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.selectAll(true);
    }
}
