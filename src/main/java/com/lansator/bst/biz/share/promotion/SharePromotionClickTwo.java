/*
 * A debounced Butter Knife click listener that routes each accepted click and its view to
 * SharePromotionFragment.onClick.
 */
package com.lansator.bst.biz.share.promotion;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SharePromotionClickTwo extends DebouncingOnClickListener {
    final SharePromotionFragment_ViewBinding binding;
    final SharePromotionFragment fragment;

    SharePromotionClickTwo(SharePromotionFragment_ViewBinding binding, SharePromotionFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
