/*
 * Second debounced click handler for the guess fragment's bound views. Rapid repeat clicks are
 * suppressed by the base class, and each accepted click passes its view to the fragment's onClick
 * to decide the action.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewGuessClickListenerAlt extends DebouncingOnClickListener {
    private final NewGuessFragment_ViewBinding binding;
    private final NewGuessFragment guessFragment;

    NewGuessClickListenerAlt(NewGuessFragment_ViewBinding binding, NewGuessFragment guessFragment) {
        this.binding = binding;
        this.guessFragment = guessFragment;
    }

    @Override
    public void doClick(View view) {
        guessFragment.onClick(view);
    }
}
