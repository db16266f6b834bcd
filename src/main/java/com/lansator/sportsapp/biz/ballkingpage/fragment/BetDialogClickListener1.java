/*
 * Forwards clicks on a bound view of BetDialogFragment to the fragment's onClick, after
 * ButterKnife's DebouncingOnClickListener has filtered them.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BetDialogClickListener1 extends DebouncingOnClickListener {
    final BetDialogFragment_ViewBinding binding;
    final BetDialogFragment fragment;

    BetDialogClickListener1(BetDialogFragment_ViewBinding binding, BetDialogFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Only clicks that pass the debounce reach this call, so rapid repeat taps do not trigger
        // onClick twice.
        fragment.onClick(view);
    }
}
