/*
 * Click handler installed by HeaderFooterRecyclerAdapter at bind time. It carries the data index,
 * with the header already removed, and reports it with a null parent as both position and id.
 */
package com.lansator.sportsapp.adapter.Base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class RecyclerItemClickListener implements View.OnClickListener {

    final HeaderFooterRecyclerAdapter adapter;
    final RecyclerView.ViewHolder holder;
    final int position;

    RecyclerItemClickListener(HeaderFooterRecyclerAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.itemClickListener.onItemClick(null, holder.itemView, position, position);
    }
}
