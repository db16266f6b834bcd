/*
 * Second debounced click handler for the same GoldFinancialActivity binding. Like the first, it
 * passes each accepted click unchanged to the activity's onClick with the clicked view, and the
 * stored binding is never read.
 */
package com.lansator.sportsapp.biz.promotionpage.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoldFinancialBindingSecondClickListener extends DebouncingOnClickListener {
    final GoldFinancialActivity_ViewBinding binding;
    final GoldFinancialActivity activity;

    GoldFinancialBindingSecondClickListener(GoldFinancialActivity_ViewBinding binding, GoldFinancialActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }

}
