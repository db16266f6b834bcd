/*
 * Handles a prop pick inside PropListDelegate's grid. It stores the id on the owner and pushes it
 * to the item delegate. It then refreshes the outer adapter, so the row rebinds with the new
 * selection.
 */
package com.lansator.bst.biz.dk.liveroom;

import android.support.v7.widget.RecyclerView;

class PropListSelectListener implements PropItemDelegate.PropSelectListener {
    final PropListDelegate owner;
    final PropItemDelegate delegate;
    final RecyclerView.Adapter adapter;

    PropListSelectListener(PropListDelegate owner, PropItemDelegate delegate, RecyclerView.Adapter adapter) {
        this.owner = owner;
        this.delegate = delegate;
        this.adapter = adapter;
    }

    @Override
    public void onPropSelected(String id) {
        owner.selected = id;
        delegate.setSelectedId(owner.selected);
        adapter.notifyDataSetChanged();
    }

}
