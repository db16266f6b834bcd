/*
 * Debounced click listener for a button in the expert selection popup; it hands the clicked view
 * to the popup's onViewClicked handler.
 */
package com.lansator.bst.biz.home.match;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExpertPopWinButtonClickListener extends DebouncingOnClickListener {
    final MatchListSelectExpertPopWin_ViewBinding binding;
    final MatchListSelectExpertPopWin popWin;

    ExpertPopWinButtonClickListener(MatchListSelectExpertPopWin_ViewBinding binding, MatchListSelectExpertPopWin popWin) {
        this.binding = binding;
        this.popWin = popWin;
    }

    @Override
    public void doClick(View view) {
        popWin.onViewClicked(view);
    }
}
