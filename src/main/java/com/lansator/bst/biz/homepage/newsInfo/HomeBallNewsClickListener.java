/*
 * Forwards clicks to HomeBallNewsFragment.onViewClicked. ButterKnife's DebouncingOnClickListener
 * runs doClick only for the first of several clicks that arrive close together.
 */
package com.lansator.bst.biz.homepage.newsInfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeBallNewsClickListener extends DebouncingOnClickListener {
    final HomeBallNewsFragment_ViewBinding binding;
    final HomeBallNewsFragment fragment;

    HomeBallNewsClickListener(HomeBallNewsFragment_ViewBinding binding, HomeBallNewsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked();
    }
}
