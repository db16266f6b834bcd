/*
 * Passes clicks on views wired by BallKingFragment_ViewBinding to BallKingFragment.onClick, once
 * ButterKnife's debounce has dropped any repeat click that arrives before it resets.
 */
package com.lansator.sportsapp.biz.ballkingpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BallKingClickListenerOne extends DebouncingOnClickListener {
    final BallKingFragment_ViewBinding binding;
    final BallKingFragment fragment;

    BallKingClickListenerOne(BallKingFragment_ViewBinding binding, BallKingFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p) {
        fragment.onClick(p);
    }
}
