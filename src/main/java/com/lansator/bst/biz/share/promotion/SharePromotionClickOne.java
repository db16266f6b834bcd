/*
 * A debounced Butter Knife click listener that hands each click it lets through, with the clicked
 * view, to SharePromotionFragment.onClick.
 */
package com.lansator.bst.biz.share.promotion;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SharePromotionClickOne extends DebouncingOnClickListener {
    final SharePromotionFragment_ViewBinding binding;
    final SharePromotionFragment fragment;

    SharePromotionClickOne(SharePromotionFragment_ViewBinding binding, SharePromotionFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
