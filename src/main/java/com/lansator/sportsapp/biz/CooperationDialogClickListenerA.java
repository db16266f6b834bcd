/*
 * Debounced click listener for the cooperation dialog: ButterKnife's DebouncingOnClickListener
 * drops clicks that follow too closely, and each accepted click goes to dialog.onClick with the
 * clicked view.
 */
package com.lansator.sportsapp.biz;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CooperationDialogClickListenerA extends DebouncingOnClickListener {
    private CooperationDialog_ViewBinding binding;
    private CooperationDialog dialog;

    CooperationDialogClickListenerA(CooperationDialog_ViewBinding binding, CooperationDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }

}
