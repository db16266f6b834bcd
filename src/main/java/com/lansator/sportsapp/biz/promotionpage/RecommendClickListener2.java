/*
 * Click handler for another recommend fragment view; the debouncing base class filters rapid
 * repeat taps, and doClick passes the tapped view on to the fragment's shared onClick.
 */
package com.lansator.sportsapp.biz.promotionpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecommendClickListener2 extends DebouncingOnClickListener {
    final RecommendFragment_ViewBinding binding;
    final RecommendFragment fragment;

    RecommendClickListener2(RecommendFragment_ViewBinding binding,
                             RecommendFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
