/*
 * Routes a click on a bound view to ProductBuyCenterFragment.onViewClicked. ButterKnife's
 * DebouncingOnClickListener calls doClick only after filtering out repeated taps that come in
 * quick succession.
 */
package com.lansator.bst.biz.product.buyCenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentClickListener extends DebouncingOnClickListener {
    final ProductBuyCenterFragment_ViewBinding binding;
    final ProductBuyCenterFragment fragment;

    FragmentClickListener(ProductBuyCenterFragment_ViewBinding binding, ProductBuyCenterFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
