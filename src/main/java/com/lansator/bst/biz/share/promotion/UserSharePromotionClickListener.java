/*
 * A Butter Knife debounced listener, set on the share relation view by the view binding, that
 * forwards each accepted click and its view to UserSharePromotionFragment.onClick.
 */
package com.lansator.bst.biz.share.promotion;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserSharePromotionClickListener extends DebouncingOnClickListener {
    final UserSharePromotionFragment_ViewBinding binding;
    final UserSharePromotionFragment fragment;

    UserSharePromotionClickListener(UserSharePromotionFragment_ViewBinding binding, UserSharePromotionFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
