/*
 * The Butter Knife debouncing base drops clicks that come too soon after another, and doClick
 * forwards each remaining view to the activity's OnClick.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoneyCheckOutClickListener extends DebouncingOnClickListener {

    final MoneyCheckOutHomeActivity_ViewBinding binding;
    final MoneyCheckOutHomeActivity activity;

    MoneyCheckOutClickListener(MoneyCheckOutHomeActivity_ViewBinding binding, MoneyCheckOutHomeActivity moneyCheckOutHomeActivity) {
        this.binding =binding;
        activity =moneyCheckOutHomeActivity;
    }

    @Override
    public void doClick(View v) {
        activity.OnClick(v);
    }
}
