/*
 * Click listener built by the view binding that passes each accepted click to
 * NewMatchGuessBetDialog.onClick. Its ButterKnife debouncing base drops repeat clicks that arrive
 * in quick succession.
 */
package com.lansator.sportsapp.biz.ballkingpage.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewMatchGuessBetFirstClickListener extends DebouncingOnClickListener {
    final NewMatchGuessBetDialog_ViewBinding binding;
    final NewMatchGuessBetDialog dialog;

    NewMatchGuessBetFirstClickListener(NewMatchGuessBetDialog_ViewBinding binding, NewMatchGuessBetDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onClick(view);
    }
}
