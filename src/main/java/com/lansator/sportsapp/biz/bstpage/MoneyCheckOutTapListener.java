/*
 * Does the same forwarding as MoneyCheckOutClickListener: the debouncing base filters rapid repeat
 * clicks, and doClick passes each remaining view to the activity's OnClick.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoneyCheckOutTapListener extends DebouncingOnClickListener {
    final MoneyCheckOutHomeActivity_ViewBinding binding;
    final MoneyCheckOutHomeActivity activity;

    MoneyCheckOutTapListener(MoneyCheckOutHomeActivity_ViewBinding binding, MoneyCheckOutHomeActivity moneyCheckOutHomeActivity) {
        this.binding=binding;
        activity=moneyCheckOutHomeActivity;
    }

    @Override
    public void doClick(View v) {
        activity.OnClick(v);
    }
}
