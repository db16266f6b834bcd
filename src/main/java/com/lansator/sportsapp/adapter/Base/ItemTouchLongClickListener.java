/*
 * Long-press handler for TouchRecyclerAdapter rows. It reads the holder's position when the press
 * fires and passes the item at that index in the adapter's list, with no wrapping, to the
 * registered ItemClickListener2.
 */
package com.lansator.sportsapp.adapter.Base;

import android.view.View;
import android.view.ViewGroup;

class ItemTouchLongClickListener implements View.OnLongClickListener {

    final TouchRecyclerAdapter adapter;
    final CommonViewHolder holder;
    final ViewGroup parent;

    ItemTouchLongClickListener(TouchRecyclerAdapter adapter, CommonViewHolder holder, ViewGroup parent) {
        this.adapter = adapter;
        this.holder = holder;
        this.parent = parent;
    }

    @Override
    public boolean onLongClick(View view) {
        if (adapter.listener == null) return false;

        int position = adapter.getPositionOf(holder);
        // A negative position, such as NO_POSITION, leaves the press unconsumed.
        if (position < 0) return false;
        return adapter.listener.onItemLongClick(parent, view, adapter.items.get(position), position);
    }
}
