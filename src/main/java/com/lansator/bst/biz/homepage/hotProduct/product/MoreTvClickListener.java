/*
 * Forwards clicks on more_tv to the fragment's OnClick, which opens the hot-match activity; as a
 * DebouncingOnClickListener it drops rapid repeat clicks.
 */
package com.lansator.bst.biz.homepage.hotProduct.product;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoreTvClickListener extends DebouncingOnClickListener {
    final HomeHotProductFragment_ViewBinding binding;
    final HomeHotProductFragment fragment;

    MoreTvClickListener(HomeHotProductFragment_ViewBinding binding, HomeHotProductFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // OnClick picks its branch from the view's id, so this listener must stay attached to
        // more_tv.
        fragment.OnClick(view);
    }
}
