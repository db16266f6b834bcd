/*
 * A debounced click listener that forwards each click to the fragment's onViewClicked, holding the
 * view binding alongside the fragment.
 */
package com.lansator.bst.biz.product.buyCenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SecondaryViewClickListener extends DebouncingOnClickListener {
    final ProductBuyCenterFragment_ViewBinding binding;
    final ProductBuyCenterFragment fragment;

    SecondaryViewClickListener(ProductBuyCenterFragment_ViewBinding binding, ProductBuyCenterFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
