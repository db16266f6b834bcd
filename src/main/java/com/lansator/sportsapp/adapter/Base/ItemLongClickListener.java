/*
 * Row long-click listener installed by BaseRecyclerAdapter.setupItemClick that returns the adapter
 * listener's result. It returns false, leaving the event unconsumed, when no listener is set, when
 * the position is negative (RecyclerView.NO_POSITION during a pending layout) or when it is the
 * footer slot at items.size().
 */
package com.lansator.sportsapp.adapter.Base;

import android.view.View;
import android.view.ViewGroup;

class ItemLongClickListener implements View.OnLongClickListener{
    final BaseRecyclerAdapter adapter;
    final CommonViewHolder holder;
    final ViewGroup parent;

    ItemLongClickListener(BaseRecyclerAdapter adapter, CommonViewHolder holder,
                                 ViewGroup parent) {
        this.adapter = adapter;
        this.holder = holder;
        this.parent = parent;
    }

    @Override
    public boolean onLongClick(View view) {
        if (adapter.itemClickListener != null) {
            int position = adapter.getHolderPosition(holder);
            if (position < 0 || position == adapter.items.size()) {
                return false;
            }
            return adapter.itemClickListener.onItemLongClick(parent, view, adapter.items.get(position), position);
        } else {
            return false;
        }
    }
}
