/*
 * Click handler for a pay-way row: it stores the row's item id as selected, redraws the whole
 * list, then posts a WayItemSelectRunnable that reports the selection to the delegate's listener.
 */
package com.lansator.bst.biz.product.analysis.pay;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lansator.bst.model.product.PayWayItem;

class WayItemClickListener implements View.OnClickListener {
    final PayWayItemDelegate delegate;
    final PayWayItem item;
    final RecyclerView.Adapter adapter;
    final PayWayItemDelegate.WayHolder holder;

    WayItemClickListener(PayWayItemDelegate delegate, PayWayItem item, RecyclerView.Adapter adapter, PayWayItemDelegate.WayHolder holder) {
        this.delegate = delegate;
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        delegate.selectedId = item.getId();
        adapter.notifyDataSetChanged();
        // Posting makes the listener run on a later pass of the main thread, after this click
        // handler returns.
        holder.itemView.post(new WayItemSelectRunnable(this));
    }
}
