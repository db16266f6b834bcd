/*
 * Debounced click listener for the refund view, attached by OverageRecordActivity_ViewBinding.
 * doClick hands the view to the activity's onClick, which opens RefundActivity for that view's id.
 */
package com.lansator.sportsapp.biz.homemenupage.record;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefundClickListener extends DebouncingOnClickListener {
    final OverageRecordActivity_ViewBinding binding;
    final OverageRecordActivity activity;

    RefundClickListener(OverageRecordActivity_ViewBinding binding, OverageRecordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
