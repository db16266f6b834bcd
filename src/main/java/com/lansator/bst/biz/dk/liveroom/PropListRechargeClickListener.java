package com.lansator.bst.biz.dk.liveroom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener that PropListFragment_ViewBinding sets on one of its views; the click goes to onViewClicked.
 */
class PropListRechargeClickListener extends DebouncingOnClickListener {
    final PropListFragment_ViewBinding binding;
    final PropListFragment target;

    PropListRechargeClickListener(PropListFragment_ViewBinding binding, PropListFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
