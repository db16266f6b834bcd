/*
 * Debounced listener attached to a row's subscribe_tv; doClick forwards the view to
 * RankHolder.OnClick, which passes the bound item and its adapter position to the
 * OnSubscribeListener, RankListFragment in this list.
 */
package com.lansator.bst.biz.master.rank;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubscribeClickListener extends DebouncingOnClickListener {
    final MasterRankItemDelegate$RankHolder_ViewBinding binding;
    final MasterRankItemDelegate.RankHolder holder;

    SubscribeClickListener(MasterRankItemDelegate$RankHolder_ViewBinding binding, MasterRankItemDelegate.RankHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.OnClick(view);
    }
}
