/*
 * Forwards clicks on a bound view of NewMatchGuessBetDialog to the dialog's onClick, after
 * ButterKnife's DebouncingOnClickListener has filtered them.
 */
package com.lansator.sportsapp.biz.ballkingpage.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewMatchBetClickListener3 extends DebouncingOnClickListener {
    final NewMatchGuessBetDialog_ViewBinding binding;
    final NewMatchGuessBetDialog dialog;

    NewMatchBetClickListener3(NewMatchGuessBetDialog_ViewBinding binding, NewMatchGuessBetDialog dialog) {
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
