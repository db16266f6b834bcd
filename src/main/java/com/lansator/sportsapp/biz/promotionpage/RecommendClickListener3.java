/*
 * Debounced click handler for a recommend fragment view; doClick forwards the tapped view to the
 * fragment's onClick, which gets the same view object the user pressed.
 */
package com.lansator.sportsapp.biz.promotionpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecommendClickListener3 extends DebouncingOnClickListener {
    final RecommendFragment_ViewBinding binding;
    final RecommendFragment fragment;

    RecommendClickListener3(RecommendFragment_ViewBinding binding,
                             RecommendFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
