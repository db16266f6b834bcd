/*
 * Debounced click listener that forwards each accepted click on a bound view to
 * MatchGuessFragment.onClick, passing the clicked view so the fragment can tell which control
 * fired.
 */
package com.lansator.sportsapp.biz.ballkingpage.raceQuiztab;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MatchGuessBindingClickListener extends DebouncingOnClickListener {
    final MatchGuessFragment_ViewBinding binding;
    final MatchGuessFragment fragment;

    MatchGuessBindingClickListener(MatchGuessFragment_ViewBinding binding, MatchGuessFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
