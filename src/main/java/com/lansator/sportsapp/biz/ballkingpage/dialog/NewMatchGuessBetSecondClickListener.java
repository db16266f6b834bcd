/*
 * Debouncing click listener created by the dialog's view binding. ButterKnife's base ignores rapid
 * repeat taps and hands each click it accepts to NewMatchGuessBetDialog.onClick.
 */
package com.lansator.sportsapp.biz.ballkingpage.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewMatchGuessBetSecondClickListener extends DebouncingOnClickListener {
    final NewMatchGuessBetDialog_ViewBinding binding;
    final NewMatchGuessBetDialog dialog;

    NewMatchGuessBetSecondClickListener(NewMatchGuessBetDialog_ViewBinding binding, NewMatchGuessBetDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onClick(view);
    }
}
