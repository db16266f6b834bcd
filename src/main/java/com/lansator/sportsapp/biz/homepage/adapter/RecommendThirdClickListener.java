/*
 * Butter Knife debouncing click listener that passes each accepted click on to the fragment's
 * onClick. Rapid repeat taps are dropped before they reach the fragment.
 */
package com.lansator.sportsapp.biz.homepage.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecommendThirdClickListener extends DebouncingOnClickListener {
    final RecommendStrategyFragment_ViewBinding binding;
    final RecommendStrategyFragment fragment;

    RecommendThirdClickListener(RecommendStrategyFragment_ViewBinding rec_viewbinding, RecommendStrategyFragment rec) {
        this.binding = rec_viewbinding;
        this.fragment = rec;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
