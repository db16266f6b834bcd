package com.lansator.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * One item type of a {@link MultiTypeAdapter}: says which items it takes, makes their holders and
 * binds them.
 */
public abstract class BaseItemDelegate<T, VH extends RecyclerView.ViewHolder> {

    public abstract VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType);

    /**
     * @param items    the adapter's whole list
     * @param item     the item at position, already accepted by {@link #isForViewType(Object)}
     * @param adapter  the adapter that shows the list
     */
    public abstract void onBindViewHolder(List<?> items, T item, RecyclerView.Adapter adapter, VH holder, int position);

    public abstract boolean isForViewType(@NonNull Object item);

    /**
     * Spans an item takes in a GridLayoutManager; one by default.
     */
    public int getSpanSize(GridLayoutManager layoutManager) {
        return 1;
    }

    /**
     * Called for each holder of this delegate when it is attached to the window.
     */
    public void applyFullSpan(VH viewHolder) {
    }

    /**
     * How many spare holders of this type the RecyclerView's pool keeps; 0 keeps the pool's own
     * number.
     */
    public int getMaxRecycledViews() {
        return 0;
    }

    /**
     * Called for each delegate when the adapter is attached to a RecyclerView.
     */
    public void attachLoadMore(RecyclerView recyclerView, int count) {
    }
}
