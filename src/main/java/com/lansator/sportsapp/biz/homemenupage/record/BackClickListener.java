/*
 * Click listener for the back arrow, attached by OverageRecordActivity_ViewBinding. The debouncing
 * base class filters repeated clicks and passes the rest to doClick, which hands the view to the
 * activity's onClick.
 */
package com.lansator.sportsapp.biz.homemenupage.record;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final OverageRecordActivity_ViewBinding binding;
    final OverageRecordActivity activity;

    BackClickListener(OverageRecordActivity_ViewBinding binding, OverageRecordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
