/*
 * Fourth debounced click handler for the expert info holder, forwarding each click accepted by the
 * butterknife base class to the holder's onViewClicked.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.product;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExpertInfoClickListener4 extends DebouncingOnClickListener {
    final HomePageExpertInfoItemDelegate$ExpertInfoHolder_ViewBinding binding;
    final HomePageExpertInfoItemDelegate.ExpertInfoHolder holder;

    ExpertInfoClickListener4(HomePageExpertInfoItemDelegate$ExpertInfoHolder_ViewBinding binding, HomePageExpertInfoItemDelegate.ExpertInfoHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // The holder receives the exact view that was clicked and chooses its action from it.
        holder.onViewClicked(view);
    }
}
