/*
 * Second debounced click handler for the expert info holder, built the same way: accepted clicks
 * go straight to the holder's onViewClicked and rapid repeats are filtered by
 * DebouncingOnClickListener.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.product;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExpertInfoClickListener2 extends DebouncingOnClickListener {
    final HomePageExpertInfoItemDelegate$ExpertInfoHolder_ViewBinding binding;
    final HomePageExpertInfoItemDelegate.ExpertInfoHolder holder;

    ExpertInfoClickListener2(HomePageExpertInfoItemDelegate$ExpertInfoHolder_ViewBinding binding, HomePageExpertInfoItemDelegate.ExpertInfoHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // No work is done here beyond forwarding; the holder branches on the received view to
        // decide what the click means.
        holder.onViewClicked(view);
    }
}
