/*
 * Passes a debounced click on a bet dialog view straight to the dialog's onViewClicked, so rapid
 * repeat taps do not trigger the handler several times.
 */
package com.lansator.bst.biz.ballking.guess;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BetSelectScoreClickB extends DebouncingOnClickListener {
    final BetSelectScoreDialog target;
    final BetSelectScoreDialog_ViewBinding binding;

    BetSelectScoreClickB(BetSelectScoreDialog_ViewBinding betSelectScoreDialog_ViewBinding, BetSelectScoreDialog betSelectScoreDialog) {
        binding = betSelectScoreDialog_ViewBinding;
        target = betSelectScoreDialog;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
