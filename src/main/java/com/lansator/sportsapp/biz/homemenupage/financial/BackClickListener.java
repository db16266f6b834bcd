/*
 * Click listener that the view binding puts on the back icon; each debounced click is passed to
 * the activity's onClick, which closes the screen for the back icon.
 */
package com.lansator.sportsapp.biz.homemenupage.financial;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final BestFinancialActivity_ViewBinding binding;
    final BestFinancialActivity activity;

    BackClickListener(BestFinancialActivity_ViewBinding binding, BestFinancialActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
