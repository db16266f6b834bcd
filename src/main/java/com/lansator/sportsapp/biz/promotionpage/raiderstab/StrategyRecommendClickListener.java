/*
 * Debounced listener that StrategyFragment_ViewBinding puts on recommend_layout. It passes each
 * accepted click to StrategyFragment.onClick, which switches to the recommend tab.
 */
package com.lansator.sportsapp.biz.promotionpage.raiderstab;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StrategyRecommendClickListener extends DebouncingOnClickListener {
    final StrategyFragment_ViewBinding binding;
    final StrategyFragment fragment;

    StrategyRecommendClickListener(final StrategyFragment_ViewBinding viewBinding, final StrategyFragment target) {
        binding = viewBinding;
        fragment = target;
    }

    @Override
    public void doClick(final View view) {
        // The view passed on is recommend_layout, so the fragment's id switch selects
        // TAB_RECOMMEND.
        fragment.onClick(view);
    }
}
