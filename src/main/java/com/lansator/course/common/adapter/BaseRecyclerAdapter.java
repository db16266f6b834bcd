package com.lansator.course.common.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over items of type T. A subclass binds each holder in
 * {@link #bindViewHolder(RecyclerView.ViewHolder, int, View.OnClickListener)}; the click listener
 * it gets, set on any view of the row, reports the click to the {@link ItemClickListener} with
 * the row's holder.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {

    public interface ItemClickListener<VH extends RecyclerView.ViewHolder, T> {
        void onItemClick(View v, VH vh, BaseRecyclerAdapter<VH, T> adapter);
    }

    protected final Context context;
    protected final LayoutInflater inflater;
    private final List<T> items = new ArrayList<>();
    private ItemClickListener<VH, T> itemClickListener;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public Context getContext() {
        return context;
    }

    /**
     * A new blank text row, for holders of rows that carry no data.
     */
    protected View getEmptyView() {
        TextView view = new TextView(context);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    public abstract void bindViewHolder(VH holder, int position, View.OnClickListener clickListener);

    /**
     * Binds only the changed parts given in payloads; by default the whole row is bound again.
     */
    public void bindViewHolder(VH holder, int position, View.OnClickListener clickListener, List<Object> payloads) {
        bindViewHolder(holder, position, clickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        View.OnClickListener listener = clickListener(holder);
        if (itemClickListener != null) {
            // a row of an adapter that listens for item clicks reports a tap anywhere on it
            holder.itemView.setOnClickListener(listener);
        }
        bindViewHolder(holder, position, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            bindViewHolder(holder, position, clickListener(holder), payloads);
        }
    }

    private View.OnClickListener clickListener(final VH holder) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, holder, BaseRecyclerAdapter.this);
                }
            }
        };
    }

    public void setItemClickListener(ItemClickListener<VH, T> listener) {
        this.itemClickListener = listener;
    }

    public void setItems(List<T> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the items when the new ones differ.
     *
     * @return whether the list changed
     */
    public boolean updateItems(List<T> newItems) {
        List<T> next = newItems == null ? new ArrayList<T>() : newItems;
        if (items.equals(next)) {
            return false;
        }
        setItems(next);
        return true;
    }

    public void addItems(List<T> newItems) {
        if (newItems != null && !newItems.isEmpty()) {
            int start = items.size();
            items.addAll(newItems);
            notifyItemRangeInserted(start, newItems.size());
        }
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * The item at position, or null outside the list.
     */
    public T getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
