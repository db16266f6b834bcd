/*
 * A debounced click listener that forwards each accepted click on the title to the holder's
 * onViewClicked; the Butter Knife base class drops clicks that arrive before the previous one has
 * been processed.
 */
package com.lansator.bst.biz.product.free;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TitleClickListener extends DebouncingOnClickListener {

    final ProductFreeTitleItemDelegate$TitleHolder_ViewBinding binding;
    final ProductFreeTitleItemDelegate.TitleHolder holder;

    TitleClickListener(ProductFreeTitleItemDelegate$TitleHolder_ViewBinding binding, ProductFreeTitleItemDelegate.TitleHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View p) {
        holder.onViewClicked();
    }
}
