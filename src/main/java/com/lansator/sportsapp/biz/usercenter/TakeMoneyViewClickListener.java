/*
 * Forwards debounced clicks from TakeMoneyActivity's bound views to the activity's onClick. The
 * listener keeps the view binding in a field that doClick never reads.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TakeMoneyViewClickListener extends DebouncingOnClickListener {
    final TakeMoneyActivity_ViewBinding binding;
    final TakeMoneyActivity activity;

    TakeMoneyViewClickListener(TakeMoneyActivity_ViewBinding binding, TakeMoneyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
