/*
 * Click handler for a CircularRecyclerAdapter row. At click time it asks the adapter for the
 * holder's current position and reports the item there to the registered ItemClickListener2, using
 * the adapter's modulo lookup.
 */
package com.lansator.sportsapp.adapter.Base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.sportsapp.core.AppLog;

class CircularItemClickListener implements View.OnClickListener {

    final CircularRecyclerAdapter adapter;
    final CommonViewHolder holder;
    final ViewGroup parent;

    CircularItemClickListener(CircularRecyclerAdapter adapter, CommonViewHolder holder, ViewGroup parent) {
        this.adapter = adapter;
        this.holder = holder;
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            int position = adapter.getPositionOf(holder);
            AppLog.logInfo("aaaa", "position>>>" + position);
            // NO_POSITION comes back when the holder is no longer bound to a position, so the
            // click is dropped.
            if (position != RecyclerView.NO_POSITION) {
                adapter.listener.onItemClick(parent, view, adapter.getItem(position), position);
            }
        }
    }
}
