/*
 * Debounced click handler for the AI title frame. The view binding passes in itself and the
 * fragment, and each click that gets through the debounce calls the fragment's onViewClicked.
 */
package com.lansator.bst.biz.product.newVip.newbie;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AiTitleClickListener extends DebouncingOnClickListener {

    final ProductNewbieFragment_ViewBinding binding;
    final ProductNewbieFragment fragment;

    AiTitleClickListener(ProductNewbieFragment_ViewBinding binding, ProductNewbieFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked();
    }
}
