package com.lansator.bst.biz.product.inexpensive;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener that ProductInexpensiveHeaderItemDelegate$HeaderHolder_ViewBinding sets on one of its views; the click goes to onClick.
 */
class DelayedImageRunnable extends DebouncingOnClickListener {
    final ProductInexpensiveHeaderItemDelegate$HeaderHolder_ViewBinding binding;
    final ProductInexpensiveHeaderItemDelegate.HeaderHolder target;

    DelayedImageRunnable(ProductInexpensiveHeaderItemDelegate$HeaderHolder_ViewBinding binding, ProductInexpensiveHeaderItemDelegate.HeaderHolder target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
