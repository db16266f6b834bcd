/*
 * Third debounced click handler for the expert info holder; DebouncingOnClickListener filters
 * quick repeat taps and every click it accepts reaches the holder's onViewClicked.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.product;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExpertInfoClickListener3 extends DebouncingOnClickListener {
    final HomePageExpertInfoItemDelegate$ExpertInfoHolder_ViewBinding binding;
    final HomePageExpertInfoItemDelegate.ExpertInfoHolder holder;

    ExpertInfoClickListener3(HomePageExpertInfoItemDelegate$ExpertInfoHolder_ViewBinding binding, HomePageExpertInfoItemDelegate.ExpertInfoHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // Forwarding the view itself lets one holder method serve several bound views, each wired
        // to its own listener.
        holder.onViewClicked(view);
    }
}
