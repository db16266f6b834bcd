/*
 * Handles a tap on one field row, and ProductFieldAdapter creates a new one on each bind. It
 * records the tapped fid, tells the select listener, then redraws all rows.
 */
package com.lansator.bst.biz.product.buyCenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lansator.sportsapp.model.product.ProductFieldListItem;

class FieldClickListener implements View.OnClickListener {
    final ProductFieldAdapter adapter;
    final ProductFieldListItem item;
    final RecyclerView.Adapter recyclerAdapter;

    FieldClickListener(ProductFieldAdapter adapter,
                       ProductFieldListItem item,
                       RecyclerView.Adapter recyclerAdapter) {
        this.adapter = adapter;
        this.item = item;
        this.recyclerAdapter = recyclerAdapter;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedFid = item.getFid();
        if (adapter.selectListener != null) {
            adapter.selectListener.onFieldSelected(item);
        }
        // A full rebind lets onBindViewHolder move the highlight to the new fid.
        recyclerAdapter.notifyDataSetChanged();
    }
}
