/*
 * Debounced click listener that forwards each accepted click, with the clicked view, to
 * ActivityDrawDialog.onViewClicked; repeat clicks that arrive before the base class re-enables are
 * dropped.
 */
package com.lansator.bst.biz.product.analysis.pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AgainClickListener extends DebouncingOnClickListener {
    final ActivityDrawDialog_ViewBinding binding;
    final ActivityDrawDialog dialog;

    AgainClickListener(ActivityDrawDialog_ViewBinding binding, ActivityDrawDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
