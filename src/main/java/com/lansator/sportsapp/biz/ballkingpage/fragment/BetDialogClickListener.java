/*
 * Debounced click handler that forwards every accepted click to BetDialogFragment.onClick, so
 * rapid repeat taps collapse into one call; it keeps the view binding alongside the fragment.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BetDialogClickListener extends DebouncingOnClickListener {
    final BetDialogFragment_ViewBinding binding;
    final BetDialogFragment fragment;

    BetDialogClickListener(BetDialogFragment_ViewBinding binding, BetDialogFragment viewbinding) {
        this.binding = binding;
        fragment = viewbinding;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
