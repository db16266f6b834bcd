package com.lansator.bst.biz.homepage.ai;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener that HomeAIListFragment_ViewBinding sets on one of its views; the click goes to onViewClicked.
 */
class DateFilterClickListener extends DebouncingOnClickListener {
    final HomeAIListFragment_ViewBinding binding;
    final HomeAIListFragment target;

    DateFilterClickListener(HomeAIListFragment_ViewBinding binding, HomeAIListFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
