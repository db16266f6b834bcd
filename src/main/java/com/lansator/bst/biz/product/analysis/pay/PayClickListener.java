/*
 * Debounced click listener for DiscountPayDialog that passes each click the base class accepts,
 * together with the clicked view, to the dialog's onViewClicked.
 */
package com.lansator.bst.biz.product.analysis.pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayClickListener extends DebouncingOnClickListener {
    final DiscountPayDialog_ViewBinding binding;
    final DiscountPayDialog dialog;

    PayClickListener(DiscountPayDialog_ViewBinding discountPayDialog_ViewBinding, DiscountPayDialog discountPayDialog) {
        this.binding = discountPayDialog_ViewBinding;
        this.dialog = discountPayDialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
