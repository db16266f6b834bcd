/*
 * Forwards each click that passes the debounce to ExpertRankKindFragment.onViewClicked with the
 * clicked view, so the fragment picks the action by view; the constructor keeps the view binding
 * and the fragment.
 */
package com.lansator.bst.biz.product.rank.list;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExpertRankKindFirstClickListener extends DebouncingOnClickListener {
    final ExpertRankKindFragment_ViewBinding binding;
    final ExpertRankKindFragment fragment;

    ExpertRankKindFirstClickListener(ExpertRankKindFragment_ViewBinding expertRankKindFragment_ViewBinding, ExpertRankKindFragment expertRankKindFragment) {
        binding = expertRankKindFragment_ViewBinding;
        fragment = expertRankKindFragment;

    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
