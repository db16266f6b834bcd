/*
 * Handles clicks on the mBoleLl layout: the debouncing base class drops a click that arrives
 * before the previous one is handled, then doClick passes the view to the fragment's shared
 * onViewClicked.
 */
package com.lansator.bst.biz.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BoleClickListener extends DebouncingOnClickListener {
    final UserIndexFragment_ViewBinding binding;

    final UserIndexFragment fragment;

    BoleClickListener(UserIndexFragment_ViewBinding userIndexFragment_viewBinding, UserIndexFragment userIndexFragment) {
        this.binding = userIndexFragment_viewBinding;
        this.fragment = userIndexFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
