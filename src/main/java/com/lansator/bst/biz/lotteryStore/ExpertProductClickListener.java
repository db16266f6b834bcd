package com.lansator.bst.biz.lotteryStore;

import android.view.View;

import com.lansator.common.ui.RetryListener;

/**
 * The retry of the lottery store page's empty or error state: the page loads again, with its
 * loading state.
 */
class ExpertProductClickListener extends RetryListener {
    final LotteryStoreFragment fragment;

    ExpertProductClickListener(LotteryStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.loadData(true);
    }
}
