/*
 * Debounced click listener from butterknife that forwards each accepted click on a bound view to
 * TakeMoneyActivity.onClick. The binding is stored but not used in doClick.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TakeMoneyViewClickHandler extends DebouncingOnClickListener {
    final TakeMoneyActivity_ViewBinding binding;
    final TakeMoneyActivity activity;

    TakeMoneyViewClickHandler(TakeMoneyActivity_ViewBinding binding, TakeMoneyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
