/*
 * Click handler that MeIndexFragment_ViewBinding attaches to the coupon_ll row. The debouncing
 * base filters repeat taps, then passes the view to the fragment's common onViewClicked.
 */
package com.lansator.bst.biz.user.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponClickListener extends DebouncingOnClickListener {
    final MeIndexFragment_ViewBinding binding;
    final MeIndexFragment fragment;

    CouponClickListener(MeIndexFragment_ViewBinding binding, MeIndexFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
