/*
 * Debounced click handler for the expert roll holder: clicks that pass the butterknife debounce
 * are forwarded to the holder's onViewClicked, and quick repeats are dropped.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.product;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RollClickListener extends DebouncingOnClickListener {
    final HomePageExpertRollItemDelegate$ExpertInfoHolder_ViewBinding binding;
    final HomePageExpertRollItemDelegate.ExpertInfoHolder holder;

    RollClickListener(HomePageExpertRollItemDelegate$ExpertInfoHolder_ViewBinding binding, HomePageExpertRollItemDelegate.ExpertInfoHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // The view is passed through as received, so the holder chooses the action from the
        // clicked view.
        holder.onViewClicked(view);
    }
}
