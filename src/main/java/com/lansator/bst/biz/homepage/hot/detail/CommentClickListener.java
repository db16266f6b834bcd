/*
 * Forwards clicks on the comment bar to HotNewsDetailFragment.onViewClicked, with ButterKnife's
 * DebouncingOnClickListener dropping rapid repeat taps.
 */
package com.lansator.bst.biz.homepage.hot.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentClickListener extends DebouncingOnClickListener {


    //region member variables

    final HotNewsDetailFragment_ViewBinding binding;
    final HotNewsDetailFragment fragment;

    //endregion

    //region constructor

    CommentClickListener(HotNewsDetailFragment_ViewBinding binding, HotNewsDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
