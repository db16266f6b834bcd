/*
 * Click handler for the buy tab frame. The binding sets it on that view, and each click it lets
 * through goes to the activity's onViewClicked, which switches to the purchase list.
 */
package com.lansator.bst.biz.home.user.record;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyClickListener extends DebouncingOnClickListener {

    final UserOverageRecordActivity_ViewBinding binding;
    final UserOverageRecordActivity activity;

    BuyClickListener(UserOverageRecordActivity_ViewBinding binding, UserOverageRecordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * ButterKnife's debouncing base filters out rapid repeat clicks before doClick runs.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
