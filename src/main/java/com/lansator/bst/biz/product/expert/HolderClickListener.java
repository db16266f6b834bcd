/*
 * Forwards a click to RaidersAdapter.ViewHolder.click. Extending Butter Knife's
 * DebouncingOnClickListener filters out quick repeated taps before doClick runs.
 */
package com.lansator.bst.biz.product.expert;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HolderClickListener extends DebouncingOnClickListener {
    final RaidersAdapter$ViewHolder_ViewBinding binding;
    final RaidersAdapter.ViewHolder holder;

    HolderClickListener(RaidersAdapter$ViewHolder_ViewBinding binding, RaidersAdapter.ViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.click(view);
    }
}
