/*
 * Debounced click handler that forwards each click it accepts to the compare activity's onClick,
 * which branches on the view. The binding reference is stored but never read here.
 */
package com.lansator.sportsapp.biz.actuarypage.bigindextab;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BigOddsCompareFirstClickListener extends DebouncingOnClickListener {
    final BigOddsCompareActivity_ViewBinding binding;
    final BigOddsCompareActivity activity;

    BigOddsCompareFirstClickListener(BigOddsCompareActivity_ViewBinding binding, BigOddsCompareActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
