/*
 * Debounced click listener with the same target as BargainClickListener. Every click that
 * DebouncingOnClickListener passes on goes to the detail activity's OnBargainClick, with the
 * clicked view.
 */
package com.lansator.bst.biz.product.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BargainDebounceClickListener extends DebouncingOnClickListener {

    final BstProductDetailActivity_ViewBinding binding;
    final BstProductDetailActivity activity;

    BargainDebounceClickListener(BstProductDetailActivity_ViewBinding binding, BstProductDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.OnBargainClick(v);
    }
}
