/*
 * Debounced click handler for the match guess input popup; each accepted click calls the popup's
 * no-argument onClick.
 */
package com.lansator.sportsapp.biz.ballkingpage.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MatchGuessClickListener extends DebouncingOnClickListener {
    final MatchGuessInputPopWin_ViewBinding binding;
    final MatchGuessInputPopWin popWin;

    MatchGuessClickListener(MatchGuessInputPopWin_ViewBinding binding, MatchGuessInputPopWin popWin) {
        this.binding = binding;
        this.popWin = popWin;
    }

    @Override
    public void doClick(View view) {
        popWin.onClick();
    }
}
