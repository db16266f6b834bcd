/*
 * Forwards clicks on the customer service icon to ProductFragment.onViewClicked, with
 * Butterknife's debouncing dropping rapid repeat clicks.
 */
package com.lansator.bst.biz.product;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceClickListener extends DebouncingOnClickListener {
    final ProductFragment_ViewBinding binding;
    final ProductFragment fragment;

    ServiceClickListener(ProductFragment_ViewBinding binding, ProductFragment target) {
        this.binding = binding;
        fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked();
    }
}
