/*
 * Second debounced click handler for the compare activity, passing each accepted click to the same
 * onClick that branches on the view. The binding reference is kept but not read.
 */
package com.lansator.sportsapp.biz.actuarypage.bigindextab;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BigOddsCompareSecondClickListener extends DebouncingOnClickListener {
    final BigOddsCompareActivity_ViewBinding binding;
    final BigOddsCompareActivity activity;

    BigOddsCompareSecondClickListener(BigOddsCompareActivity_ViewBinding binding, BigOddsCompareActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
