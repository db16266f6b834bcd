package com.lansator.sportsapp.adapter.binder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Creates and binds the rows of one item class in a MultiTypeAdapter.
 */
public abstract class ViewBinder<T, VH extends RecyclerView.ViewHolder> {

    public abstract VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

    public abstract void onBindViewHolder(@NonNull VH holder, @NonNull T item);

    /**
     * The grid spans a row of this class takes, or -1 for the whole row.
     */
    public int getSpanSize() {
        return -1;
    }

    /**
     * Whether a new row item shows the same as the old one, so its row need not be rebound.
     */
    public boolean areContentsSame(@NonNull T oldItem, @NonNull T newItem) {
        return oldItem.equals(newItem);
    }
}
