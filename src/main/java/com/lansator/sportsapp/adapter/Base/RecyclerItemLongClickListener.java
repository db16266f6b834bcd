/*
 * Long-press counterpart installed at bind time. It passes a null parent, the row view and the
 * data index as both position and id, and returns the listener's answer on whether the press was
 * consumed.
 */
package com.lansator.sportsapp.adapter.Base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class RecyclerItemLongClickListener implements View.OnLongClickListener {

    final HeaderFooterRecyclerAdapter adapter;
    final RecyclerView.ViewHolder holder;
    final int position;

    RecyclerItemLongClickListener(HeaderFooterRecyclerAdapter adapter, RecyclerView.ViewHolder holder,int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        return adapter.itemLongClickListener.onItemLongClick(null, holder.itemView, position, position);
    }
}
