/*
 * A Butter Knife debounced listener that passes every click surviving the debounce, together with
 * its view, to SharePromotionFragment.onClick.
 */
package com.lansator.bst.biz.share.promotion;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SharePromotionClickThree extends DebouncingOnClickListener {
    final SharePromotionFragment_ViewBinding binding;
    final SharePromotionFragment fragment;

    SharePromotionClickThree(SharePromotionFragment_ViewBinding binding, SharePromotionFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
