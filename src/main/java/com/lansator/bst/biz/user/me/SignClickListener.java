/*
 * Click handler that MeIndexFragment_ViewBinding attaches to the sign_iv image. Repeat taps are
 * dropped by the debouncing base, and the rest go to the fragment's onViewClicked.
 */
package com.lansator.bst.biz.user.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignClickListener extends DebouncingOnClickListener {
    final MeIndexFragment_ViewBinding binding;
    final MeIndexFragment fragment;

    SignClickListener(MeIndexFragment_ViewBinding binding, MeIndexFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
