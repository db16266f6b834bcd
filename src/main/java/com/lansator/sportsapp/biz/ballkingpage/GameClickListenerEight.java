/*
 * Passes clicks on views wired by BallKingGameFragment_ViewBinding to
 * BallKingGameFragment.onClick, once ButterKnife's debounce has dropped any repeat click that
 * arrives before it resets.
 */
package com.lansator.sportsapp.biz.ballkingpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GameClickListenerEight extends DebouncingOnClickListener {
    final BallKingGameFragment_ViewBinding binding;
    final BallKingGameFragment fragment;

    GameClickListenerEight(BallKingGameFragment_ViewBinding binding, BallKingGameFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p) {
        fragment.onClick(p);
    }
}
