/*
 * A RecyclerView adapter that builds every row from one layout and lets a subclass fill it through
 * bindItem or convert. getItem takes the position modulo the list size, so any non-negative
 * position maps onto the list, while getItemCount still reports the real size. Each holder gets
 * click and long-click handlers once, at creation, and those read the holder's position when the
 * event fires.
 */
package com.lansator.sportsapp.adapter.Base;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

public abstract class CircularRecyclerAdapter<T> extends RecyclerView.Adapter<CommonViewHolder>{

    protected LayoutInflater inflater;

    public Context context;
    protected List<T> items;
    protected int layoutId;
    ItemClickListener2 listener;

    public CircularRecyclerAdapter(Context context, int layoutId, List<T> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
        this.items = items;
    }

    @Nullable
    public T getItem(int position) {
        // A null or empty list gives null instead of dividing by zero; otherwise, with 3 items,
        // position 4 maps to 4 % 3 = 1.
        int count = items == null ? 0 : items.size();
        if (count == 0)
            return null;
        else {
            return items.get(position % count);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        // Holders are created with position -1, so the real position is stored on every bind.
        holder.setPosition(position);
        bindItem(holder, getItem(position));
    }

    /**
     * Fills a row. The subclasses name it bindItem or convert; each passes on to convert, so a
     * subclass overrides one of the two.
     */
    public void bindItem(CommonViewHolder holder, T data) {
        convert(holder, data);
    }

    public void convert(CommonViewHolder holder, T data) {
    }

    public void setListener(ItemClickListener2 listener) {
        this.listener = listener;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CommonViewHolder holder = CommonViewHolder.create(context, null, parent, layoutId, -1);
        attachListeners(parent, holder, viewType);
        return holder;
    }

    /**
     * Handlers call this at event time rather than keeping the bind position, so later inserts or
     * removals do not make them report a stale index.
     */
    protected int getPositionOf(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    protected void attachListeners(ViewGroup parent, CommonViewHolder holder, int type) {
        if (!isClickable(type))
            return;
        holder.getItemView().setOnClickListener(new CircularItemClickListener(CircularRecyclerAdapter.this, holder, parent));
        holder.getItemView().setOnLongClickListener(new CircularItemLongClickListener(CircularRecyclerAdapter.this, holder, parent));

    }

    /**
     * Hook for subclasses: returning false for a view type leaves its rows without either handler.
     */
    protected boolean isClickable(int type) {
        return true;
    }
}
