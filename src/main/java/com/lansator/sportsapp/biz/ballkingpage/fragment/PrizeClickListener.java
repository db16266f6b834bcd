/*
 * Debounced click handler for the prize fragment's bound views. The base class suppresses rapid
 * repeat clicks, and each accepted click is handed with its view to the fragment's OnClick method.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrizeClickListener extends DebouncingOnClickListener {
    private final PrizeFragment_ViewBinding binding;
    private final PrizeFragment prizeFragment;

    PrizeClickListener(PrizeFragment_ViewBinding binding, PrizeFragment prizeFragment) {
        this.binding = binding;
        this.prizeFragment = prizeFragment;
    }

    @Override
    public void doClick(View view) {
        prizeFragment.OnClick(view);
    }
}
