package com.lansator.bst.biz.ballking.guess;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener that BetSelectScoreDialog_ViewBinding sets on one of its views; the click goes to onViewClicked.
 */
class BetCommitClickListener extends DebouncingOnClickListener {
    final BetSelectScoreDialog_ViewBinding binding;
    final BetSelectScoreDialog target;

    BetCommitClickListener(BetSelectScoreDialog_ViewBinding binding, BetSelectScoreDialog target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
