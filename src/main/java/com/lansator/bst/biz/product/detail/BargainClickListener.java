/*
 * Debounced click listener from the view binding. It hands each click that
 * DebouncingOnClickListener lets through to the detail activity's OnBargainClick, together with
 * the clicked view.
 */
package com.lansator.bst.biz.product.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BargainClickListener extends DebouncingOnClickListener {

    final BstProductDetailActivity_ViewBinding binding;
    final BstProductDetailActivity activity;

    BargainClickListener(BstProductDetailActivity_ViewBinding binding, BstProductDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.OnBargainClick(v);
    }
}
