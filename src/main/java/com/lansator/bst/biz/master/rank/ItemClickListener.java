/*
 * Debounced click listener that MasterRankItemDelegate$RankHolder_ViewBinding attaches to a row's
 * item_ll view; doClick forwards the view to RankHolder.OnClick, which opens that user's
 * MasterUserActivity.
 */
package com.lansator.bst.biz.master.rank;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ItemClickListener extends DebouncingOnClickListener {
    final MasterRankItemDelegate$RankHolder_ViewBinding binding;
    final MasterRankItemDelegate.RankHolder holder;

    ItemClickListener(MasterRankItemDelegate$RankHolder_ViewBinding binding, MasterRankItemDelegate.RankHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.OnClick(view);
    }
}
