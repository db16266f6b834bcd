/*
 * Debounced click handler that forwards each accepted click to SelectPayDialog.onClick, which acts
 * on the clicked view; it keeps the view binding alongside the dialog.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectPayClickListener extends DebouncingOnClickListener {
    final SelectPayDialog_ViewBinding binding;
    final SelectPayDialog dialog;

    SelectPayClickListener(SelectPayDialog_ViewBinding viewbinding, SelectPayDialog selectpaydialog) {
        this.binding = viewbinding;
        this.dialog = selectpaydialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
