/*
 * Click handler for a recommend fragment view that relies on DebouncingOnClickListener to ignore
 * rapid repeats, then passes the pressed view to the fragment's onClick.
 */
package com.lansator.sportsapp.biz.promotionpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecommendClickListener5 extends DebouncingOnClickListener {
    final RecommendFragment_ViewBinding binding;
    final RecommendFragment fragment;

    RecommendClickListener5(RecommendFragment_ViewBinding binding,
                             RecommendFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
