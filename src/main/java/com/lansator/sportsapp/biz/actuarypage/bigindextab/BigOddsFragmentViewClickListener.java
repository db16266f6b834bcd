/*
 * Debounced click handler that passes each click it accepts to the fragment's onClick1. The view
 * binding is stored alongside it but not read.
 */
package com.lansator.sportsapp.biz.actuarypage.bigindextab;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BigOddsFragmentViewClickListener extends DebouncingOnClickListener {
    final BigOddsFragment_ViewBinding binding;
    final BigOddsFragment fragment;

    BigOddsFragmentViewClickListener(BigOddsFragment_ViewBinding binding, BigOddsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick1(view);
    }
}
