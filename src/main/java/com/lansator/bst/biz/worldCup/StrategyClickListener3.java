/*
 * Sends a click to WorldCupStrategyFragment.onViewClicked along with the clicked view. The
 * ButterKnife debouncing parent blocks quick repeat taps until its shared flag is reset on the
 * main loop.
 */
package com.lansator.bst.biz.worldCup;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StrategyClickListener3 extends DebouncingOnClickListener {
    final WorldCupStrategyFragment_ViewBinding binding;
    final WorldCupStrategyFragment fragment;

    StrategyClickListener3(WorldCupStrategyFragment_ViewBinding binding, WorldCupStrategyFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
