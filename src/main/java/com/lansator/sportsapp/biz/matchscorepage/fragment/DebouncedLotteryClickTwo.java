/*
 * Forwards debounced clicks to the fragment's shared onClick. ButterKnife's base class drops rapid
 * repeat taps, and the view tells onClick which control was hit.
 */
package com.lansator.sportsapp.biz.matchscorepage.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DebouncedLotteryClickTwo extends DebouncingOnClickListener {
    final MatchLotteryFragment_ViewBinding binding;
    final MatchLotteryFragment fragment;

    DebouncedLotteryClickTwo(MatchLotteryFragment_ViewBinding binding, MatchLotteryFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
