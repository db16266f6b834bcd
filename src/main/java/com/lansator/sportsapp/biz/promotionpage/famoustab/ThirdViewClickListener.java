/*
 * Forwards clicks on one bound view of the recommend fragment to its onClick method. The
 * ButterKnife base class filters rapid repeat clicks before doClick runs.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThirdViewClickListener extends DebouncingOnClickListener {

    final HotRecommendFragment_ViewBinding binding;
    final HotRecommendFragment target;

    ThirdViewClickListener(HotRecommendFragment_ViewBinding binding, HotRecommendFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on so target.onClick can tell which bound view was tapped.
        target.onClick(view);
    }
}
