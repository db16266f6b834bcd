/*
 * Retry handler for the game fragment. A click clears the current state view and then reloads the
 * data, in that order.
 */
package com.lansator.sportsapp.biz.ballkingpage;

import android.view.View;

import com.lansator.common.ui.RetryListener;

class GameClickListener extends RetryListener {
    GameClickListener(BallKingGameFragment fragment) {
        this.fragment = fragment;
    }

    final BallKingGameFragment fragment;

    @Override
    public void onClick(View v) {
        fragment.clearStateView();
        fragment.loadData();
    }
}
