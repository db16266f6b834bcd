/*
 * Click handler that MeIndexFragment_ViewBinding attaches to the bind_tips_tv view. Butter Knife's
 * debouncing base drops rapid repeat taps, and each accepted tap goes to the fragment's shared
 * onViewClicked.
 */
package com.lansator.bst.biz.user.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindTipsClickListener extends DebouncingOnClickListener {
    final MeIndexFragment_ViewBinding binding;
    final MeIndexFragment fragment;

    BindTipsClickListener(MeIndexFragment_ViewBinding binding, MeIndexFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
