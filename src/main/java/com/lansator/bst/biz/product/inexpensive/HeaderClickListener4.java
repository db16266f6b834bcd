/*
 * Forwards debounced clicks to the header holder. ButterKnife's DebouncingOnClickListener ignores
 * taps that follow too quickly, and doClick sends the view to the holder's onClick.
 */
package com.lansator.bst.biz.product.inexpensive;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HeaderClickListener4 extends DebouncingOnClickListener {
    final ProductInexpensiveHeaderItemDelegate$HeaderHolder_ViewBinding binding;
    final ProductInexpensiveHeaderItemDelegate.HeaderHolder holder;

    HeaderClickListener4(ProductInexpensiveHeaderItemDelegate$HeaderHolder_ViewBinding binding, ProductInexpensiveHeaderItemDelegate.HeaderHolder target) {
        this.binding = binding;
        holder = target;
    }

    @Override
    public void doClick(View h) {
        holder.onClick(h);
    }
}
