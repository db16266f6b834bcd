/*
 * A Butter Knife DebouncingOnClickListener that forwards each accepted click, with its view, to
 * SharePromotionFragment.onClick. The base class drops rapid repeat clicks.
 */
package com.lansator.bst.biz.share.promotion;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SharePromotionClickFour extends DebouncingOnClickListener {

    final SharePromotionFragment_ViewBinding binding;
    final SharePromotionFragment fragment;

    SharePromotionClickFour(SharePromotionFragment_ViewBinding binding, SharePromotionFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
