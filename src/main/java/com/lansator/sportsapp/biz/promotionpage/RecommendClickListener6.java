/*
 * Debounced click handler for a recommend fragment view; after the base class filters quick repeat
 * taps, doClick hands the view to the fragment's onClick.
 */
package com.lansator.sportsapp.biz.promotionpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecommendClickListener6 extends DebouncingOnClickListener {
    final RecommendFragment_ViewBinding binding;
    final RecommendFragment fragment;

    RecommendClickListener6(RecommendFragment_ViewBinding binding,
                             RecommendFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
