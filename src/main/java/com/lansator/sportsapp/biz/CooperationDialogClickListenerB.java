/*
 * Second debounced click listener for the cooperation dialog: repeated quick clicks are dropped by
 * the ButterKnife base class, and accepted ones go to dialog.onClick.
 */
package com.lansator.sportsapp.biz;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CooperationDialogClickListenerB extends DebouncingOnClickListener {
    private CooperationDialog_ViewBinding binding;
    private CooperationDialog dialog;

    CooperationDialogClickListenerB(CooperationDialog_ViewBinding binding, CooperationDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
