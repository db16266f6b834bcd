/*
 * Passes the tapped view to WorldCupStrategyFragment.onViewClicked. Its ButterKnife debouncing
 * base ignores repeat clicks until the main loop clears a flag shared by all such listeners.
 */
package com.lansator.bst.biz.worldCup;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StrategyClickListener2 extends DebouncingOnClickListener {
    final WorldCupStrategyFragment_ViewBinding binding;
    final WorldCupStrategyFragment fragment;

    StrategyClickListener2(WorldCupStrategyFragment_ViewBinding binding, WorldCupStrategyFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
