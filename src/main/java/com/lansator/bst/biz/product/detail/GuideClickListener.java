/*
 * Debounced click listener that hands each click passed on by the ButterKnife base class to the
 * guide activity's OnClick, with the clicked view.
 */
package com.lansator.bst.biz.product.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuideClickListener extends DebouncingOnClickListener {

    final GuideActivity_ViewBinding binding;
    final GuideActivity activity;

    GuideClickListener(GuideActivity_ViewBinding binding, GuideActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.OnClick(v);
    }
}
