/*
 * Forwards a click on one of the bet dialog's views to the dialog's onViewClicked, with
 * ButterKnife's debouncing filtering out rapid repeat clicks before they reach it.
 */
package com.lansator.bst.biz.ballking.guess;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BetSelectScoreClickA extends DebouncingOnClickListener {
    final BetSelectScoreDialog target;
    final BetSelectScoreDialog_ViewBinding binding;

    BetSelectScoreClickA(BetSelectScoreDialog_ViewBinding betSelectScoreDialog_ViewBinding, BetSelectScoreDialog betSelectScoreDialog) {
        binding = betSelectScoreDialog_ViewBinding;
        target = betSelectScoreDialog;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
