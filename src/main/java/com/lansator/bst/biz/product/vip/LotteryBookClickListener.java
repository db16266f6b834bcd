package com.lansator.bst.biz.product.vip;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener that VIPAreaFragment_ViewBinding sets on one of its views; the click goes to onViewClick.
 */
class LotteryBookClickListener extends DebouncingOnClickListener {
    final VIPAreaFragment_ViewBinding binding;
    final VIPAreaFragment target;

    LotteryBookClickListener(VIPAreaFragment_ViewBinding binding, VIPAreaFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClick(view);
    }
}
