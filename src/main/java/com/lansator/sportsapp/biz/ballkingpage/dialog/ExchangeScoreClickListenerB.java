/*
 * Second debounced click listener for the exchange dialog; it forwards each accepted click to the
 * dialog's onClick. The stored binding is not used in this class.
 */
package com.lansator.sportsapp.biz.ballkingpage.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExchangeScoreClickListenerB extends DebouncingOnClickListener {
    final ExchangeScoreDialog_ViewBinding binding;
    final ExchangeScoreDialog dialog;

    ExchangeScoreClickListenerB(ExchangeScoreDialog_ViewBinding binding, ExchangeScoreDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
