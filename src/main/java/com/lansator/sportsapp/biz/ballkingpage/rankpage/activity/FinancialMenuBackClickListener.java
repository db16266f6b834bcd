/*
 * Debounced click listener that FinancialMenuActivity_ViewBinding sets on the back_iv view. Each
 * accepted click calls FinancialMenuActivity.onClick, which finishes the activity.
 */
package com.lansator.sportsapp.biz.ballkingpage.rankpage.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FinancialMenuBackClickListener extends DebouncingOnClickListener {
    final FinancialMenuActivity_ViewBinding binding;
    final FinancialMenuActivity activity;

    FinancialMenuBackClickListener(FinancialMenuActivity_ViewBinding binding, FinancialMenuActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
