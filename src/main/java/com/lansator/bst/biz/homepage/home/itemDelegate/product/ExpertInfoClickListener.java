/*
 * Debounced click handler for the expert info holder: each click that the butterknife base class
 * lets through is handed to the holder's onViewClicked, so quick repeated taps are collapsed
 * before they reach it.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.product;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExpertInfoClickListener extends DebouncingOnClickListener {
    final HomePageExpertInfoItemDelegate$ExpertInfoHolder_ViewBinding binding;
    final HomePageExpertInfoItemDelegate.ExpertInfoHolder holder;

    ExpertInfoClickListener(HomePageExpertInfoItemDelegate$ExpertInfoHolder_ViewBinding binding, HomePageExpertInfoItemDelegate.ExpertInfoHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on unchanged, so the holder picks the action from the view it
        // receives.
        holder.onViewClicked(view);
    }
}
