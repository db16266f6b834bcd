/*
 * Debounced click listener for ActivityDrawDialog: each click the base class lets through is
 * passed with its view to the dialog's onViewClicked.
 */
package com.lansator.bst.biz.product.analysis.pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
    final ActivityDrawDialog_ViewBinding binding;
    final ActivityDrawDialog dialog;

    CloseClickListener(ActivityDrawDialog_ViewBinding binding, ActivityDrawDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
