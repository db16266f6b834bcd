/*
 * Passes debounced clicks on to ExpertRankKindFragment.onViewClicked, giving it the clicked view
 * so it can tell which control fired; the view binding and the fragment are both held from
 * construction.
 */
package com.lansator.bst.biz.product.rank.list;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExpertRankKindSecondClickListener extends DebouncingOnClickListener {
    final ExpertRankKindFragment_ViewBinding binding;
    final ExpertRankKindFragment fragment;

    ExpertRankKindSecondClickListener(ExpertRankKindFragment_ViewBinding expertRankKindFragment_ViewBinding, ExpertRankKindFragment expertRankKindFragment) {
        binding = expertRankKindFragment_ViewBinding;
        fragment = expertRankKindFragment;

    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
