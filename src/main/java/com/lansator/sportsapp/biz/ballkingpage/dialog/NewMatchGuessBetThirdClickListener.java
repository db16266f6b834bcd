/*
 * Click listener set up by the view binding. Clicks that get past the ButterKnife debounce, which
 * ignores taps in quick succession, are passed unchanged to NewMatchGuessBetDialog.onClick.
 */
package com.lansator.sportsapp.biz.ballkingpage.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewMatchGuessBetThirdClickListener extends DebouncingOnClickListener {
    final NewMatchGuessBetDialog_ViewBinding binding;
    final NewMatchGuessBetDialog dialog;

    NewMatchGuessBetThirdClickListener(NewMatchGuessBetDialog_ViewBinding binding, NewMatchGuessBetDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onClick(view);
    }
}
