/*
 * Passes each click, after the debouncing done by its ButterKnife base class, to the guide
 * fragment's OnClick method, which receives the clicked view so it can tell which control fired.
 */
package com.lansator.bst.biz.guide;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserGuideFragmentClickListener extends DebouncingOnClickListener {
    final UserGuideFragment_ViewBinding binding;
    final UserGuideFragment fragment;

    UserGuideFragmentClickListener(UserGuideFragment_ViewBinding binding, UserGuideFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.OnClick(view);
    }
}
