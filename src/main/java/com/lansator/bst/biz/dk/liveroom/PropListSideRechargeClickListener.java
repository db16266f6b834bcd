package com.lansator.bst.biz.dk.liveroom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener that PropListSideFragment_ViewBinding sets on one of its views; the click goes to onViewClicked.
 */
class PropListSideRechargeClickListener extends DebouncingOnClickListener {
    final PropListSideFragment_ViewBinding binding;
    final PropListSideFragment target;

    PropListSideRechargeClickListener(PropListSideFragment_ViewBinding binding, PropListSideFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
