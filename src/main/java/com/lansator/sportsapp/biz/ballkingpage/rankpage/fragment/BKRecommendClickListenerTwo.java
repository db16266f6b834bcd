/*
 * Second debounced click handler for BKRecommendFragment; it works like the first: ButterKnife's
 * base filters repeat taps, and doClick forwards each accepted tap to the fragment.
 */
package com.lansator.sportsapp.biz.ballkingpage.rankpage.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BKRecommendClickListenerTwo extends DebouncingOnClickListener {
    final BKRecommendFragment_ViewBinding binding;
    final BKRecommendFragment fragment;

    BKRecommendClickListenerTwo(BKRecommendFragment_ViewBinding binding, BKRecommendFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Passing the view lets one fragment method serve both listeners.
        fragment.onClick(view);
    }
}
