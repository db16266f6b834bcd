/*
 * Second debounced click handler for the expert roll holder, forwarding each click that
 * DebouncingOnClickListener accepts to the holder's onViewClicked.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.product;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RollClickListener2 extends DebouncingOnClickListener {
    final HomePageExpertRollItemDelegate$ExpertInfoHolder_ViewBinding binding;
    final HomePageExpertRollItemDelegate.ExpertInfoHolder holder;

    RollClickListener2(HomePageExpertRollItemDelegate$ExpertInfoHolder_ViewBinding binding, HomePageExpertRollItemDelegate.ExpertInfoHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // Nothing is decided here; the holder branches on the view it is given, so one method can
        // serve several views.
        holder.onViewClicked(view);
    }
}
