/*
 * Forwards clicks on a bound view of MatchGuessBetDialog to the dialog's onClick, after
 * ButterKnife's DebouncingOnClickListener has filtered them.
 */
package com.lansator.sportsapp.biz.ballkingpage.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MatchBetClickListener2 extends DebouncingOnClickListener {
    final MatchGuessBetDialog_ViewBinding binding;
    final MatchGuessBetDialog dialog;

    MatchBetClickListener2(MatchGuessBetDialog_ViewBinding binding, MatchGuessBetDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Only clicks that pass the debounce reach this call, so rapid repeat taps do not trigger
        // onClick twice.
        dialog.onClick(view);
    }
}
