/*
 * Relays debounced clicks on an expert row to its holder: the constructor stores the binding and
 * the holder, and each click that passes the debounce goes to the holder's onClick with the
 * clicked view.
 */
package com.lansator.bst.biz.product.rank.list;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExpertHolderClickListener extends DebouncingOnClickListener {
    final ExpertRankTypeListItemDelegate$ExpertHolder_ViewBinding binding;
    final ExpertRankTypeListItemDelegate.ExpertHolder holder;

    ExpertHolderClickListener(ExpertRankTypeListItemDelegate$ExpertHolder_ViewBinding expertHolder_ViewBinding, ExpertRankTypeListItemDelegate.ExpertHolder expertHolder) {
        binding = expertHolder_ViewBinding;
        holder = expertHolder;

    }

    @Override
    public void doClick(View view) {
        holder.onClick(view);
    }
}
