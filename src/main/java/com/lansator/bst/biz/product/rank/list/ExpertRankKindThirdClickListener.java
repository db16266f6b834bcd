/*
 * Hands every debounced click to ExpertRankKindFragment.onViewClicked along with the view that was
 * clicked, letting the fragment branch on it; the binding and the fragment are stored at
 * construction.
 */
package com.lansator.bst.biz.product.rank.list;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExpertRankKindThirdClickListener extends DebouncingOnClickListener {
    final ExpertRankKindFragment_ViewBinding binding;
    final ExpertRankKindFragment fragment;

    ExpertRankKindThirdClickListener(ExpertRankKindFragment_ViewBinding expertRankKindFragment_ViewBinding, ExpertRankKindFragment expertRankKindFragment) {
        binding = expertRankKindFragment_ViewBinding;
        fragment = expertRankKindFragment;

    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
