/*
 * Debounced click handler for GoldFinancialDetailActivity's view binding. Each click that passes
 * ButterKnife's debouncing base goes to the activity's onClick with the clicked view; the binding
 * is only stored.
 */
package com.lansator.sportsapp.biz.promotionpage.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoldFinancialDetailBindingClickListener extends DebouncingOnClickListener {
    final GoldFinancialDetailActivity_ViewBinding binding;
    final GoldFinancialDetailActivity activity;

    GoldFinancialDetailBindingClickListener(GoldFinancialDetailActivity_ViewBinding binding, GoldFinancialDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
