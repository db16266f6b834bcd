/*
 * Debounced click handler that hands each accepted click to the odds-trend activity's onClick. The
 * view binding is stored but not read here.
 */
package com.lansator.sportsapp.biz.actuarypage.bigindextab;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OddsTrendActivityClickListener extends DebouncingOnClickListener {
    final OddsTrendActivity_ViewBinding binding;
    final OddsTrendActivity activity;

    OddsTrendActivityClickListener(OddsTrendActivity_ViewBinding binding, OddsTrendActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
