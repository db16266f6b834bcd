package com.lansator.bst.biz.lotteryStore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener that LotteryStoreFragment_ViewBinding sets on one of its views; the click goes to onViewClicked.
 */
class BallKingEntryClickListener extends DebouncingOnClickListener {
    final LotteryStoreFragment_ViewBinding binding;
    final LotteryStoreFragment target;

    BallKingEntryClickListener(LotteryStoreFragment_ViewBinding binding, LotteryStoreFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
