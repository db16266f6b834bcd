/*
 * Click handler for one pay-method row: it records the row's item id as the delegate's selected
 * id, then refreshes the whole adapter so every row redraws its selection state.
 */
package com.lansator.bst.biz.product.analysis.pay;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lansator.bst.model.product.PayWayItem;

class PayMethodClickListener implements View.OnClickListener {

    final PayMethodItemDelegate delegate;
    final PayWayItem item;
    final RecyclerView.Adapter adapter;

    PayMethodClickListener(PayMethodItemDelegate delegate, PayWayItem item, RecyclerView.Adapter adapter) {
        this.delegate = delegate;
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        delegate.selectedId = item.getId();
        adapter.notifyDataSetChanged();
    }
}
