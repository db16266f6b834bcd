/*
 * Forwards clicks on the pay view, debounced by the ButterKnife base class, to the fragment's
 * onViewClicked, which opens the payment dialog.
 */
package com.lansator.bst.biz.cart;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayClickListener extends DebouncingOnClickListener {
    final ShopCartFragment_ViewBinding binding;

    final ShopCartFragment fragment;

    PayClickListener(ShopCartFragment_ViewBinding binding, ShopCartFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked();
    }
}
