/*
 * Row click listener installed by BaseRecyclerAdapter.setupItemClick. At click time it reads the
 * holder's current adapter position and passes the item at that position to the adapter's
 * itemClickListener. It does nothing when no listener is set.
 */
package com.lansator.sportsapp.adapter.Base;

import android.view.View;
import android.view.ViewGroup;

class ItemClickListener implements View.OnClickListener{
    final BaseRecyclerAdapter adapter;
    final CommonViewHolder holder;
    final ViewGroup parent;

    ItemClickListener(BaseRecyclerAdapter adapter, CommonViewHolder holder,
                      ViewGroup parent) {
        this.adapter = adapter;
        this.holder = holder;
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        if (adapter.itemClickListener!=null) {
            // Read at click time rather than bind time, so inserts above the row do not make it
            // stale.
            int position = adapter.getHolderPosition(holder);
            // the load-more footer sits at items.size() and is not an item
            if (position != adapter.items.size()) {
                adapter.itemClickListener.onItemClick(parent, view, adapter.items.get(position), position);
            }
        }
    }
}
