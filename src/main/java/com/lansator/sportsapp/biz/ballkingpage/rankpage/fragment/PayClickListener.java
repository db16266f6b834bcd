/*
 * Debounced click handler that RealSuccessFragment_ViewBinding attaches to the pay_ll view; each
 * accepted tap reaches RealSuccessFragment's onClick with that view.
 */
package com.lansator.sportsapp.biz.ballkingpage.rankpage.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayClickListener extends DebouncingOnClickListener {
    final RealSuccessFragment_ViewBinding binding;
    final RealSuccessFragment fragment;

    PayClickListener(RealSuccessFragment_ViewBinding binding, RealSuccessFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
