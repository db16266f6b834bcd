/*
 * Click handler for one of the recommend fragment's views: ButterKnife's DebouncingOnClickListener
 * drops rapid repeat clicks and calls doClick, which hands the tapped view to the fragment's
 * onClick.
 */
package com.lansator.sportsapp.biz.promotionpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecommendClickListener1 extends DebouncingOnClickListener {
    final RecommendFragment_ViewBinding binding;
    final RecommendFragment fragment;

    RecommendClickListener1(RecommendFragment_ViewBinding binding,
                             RecommendFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
