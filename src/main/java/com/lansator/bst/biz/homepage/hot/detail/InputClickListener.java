/*
 * Forwards clicks on the input text to HotNewsDetailFragment.onViewClicked, which treats it like
 * the comment bar; DebouncingOnClickListener drops rapid repeat taps.
 */
package com.lansator.bst.biz.homepage.hot.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InputClickListener extends DebouncingOnClickListener {


    //region member variables

    final HotNewsDetailFragment_ViewBinding binding;
    final HotNewsDetailFragment fragment;

    //endregion

    //region constructor

    InputClickListener(HotNewsDetailFragment_ViewBinding binding, HotNewsDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
