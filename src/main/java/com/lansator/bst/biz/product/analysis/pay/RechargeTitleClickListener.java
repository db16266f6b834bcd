/*
 * Debounced click listener for DiscountPayDialog; each click that passes the debounce is forwarded
 * with its view to the dialog's onViewClicked.
 */
package com.lansator.bst.biz.product.analysis.pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeTitleClickListener extends DebouncingOnClickListener {
    final DiscountPayDialog_ViewBinding binding;
    final DiscountPayDialog dialog;

    RechargeTitleClickListener(DiscountPayDialog_ViewBinding discountPayDialog_ViewBinding, DiscountPayDialog discountPayDialog) {
        this.binding = discountPayDialog_ViewBinding;
        this.dialog = discountPayDialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
