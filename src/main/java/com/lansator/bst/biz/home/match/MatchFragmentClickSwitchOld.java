package com.lansator.bst.biz.home.match;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener that HomeMatchFragment_ViewBinding sets on one of its views; the click goes to onViewClicked.
 */
class MatchFragmentClickSwitchOld extends DebouncingOnClickListener {
    final HomeMatchFragment_ViewBinding binding;
    final HomeMatchFragment target;

    MatchFragmentClickSwitchOld(HomeMatchFragment_ViewBinding binding, HomeMatchFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
