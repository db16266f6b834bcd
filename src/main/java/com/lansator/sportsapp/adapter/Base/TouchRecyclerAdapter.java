/*
 * A RecyclerView adapter that builds every row from one layout and reports taps through a raw
 * touch listener, ItemTouchListener, rather than a click listener, with long presses going through
 * ItemTouchLongClickListener. Both handlers are attached once per holder at creation, look up the
 * holder's position when the event fires, and then index items directly.
 */
package com.lansator.sportsapp.adapter.Base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

public abstract class TouchRecyclerAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {

    /**
     * 记录首次按下位置
     */
    float downX;
    /**
     * Like the other coordinates, this is shared by every row of the adapter; ItemTouchListener
     * writes them on DOWN and UP.
     */
    float downY;
    /**
     * 记录抬起位置
     */
    float upX;
    float upY;


    protected LayoutInflater inflater;

    protected Context context;
    protected List<T> items;
    protected int layoutId;
    ItemClickListener2 listener;

    public TouchRecyclerAdapter(Context context, int layoutId, List<T> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // items must be non-null, and positions index it directly with no wrap.
        return items.size();
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        // Holders are created with position -1, so the real position is stored on every bind.
        holder.setPosition(position);
        bindItem(holder, items.get(position));
    }

    public abstract void bindItem(CommonViewHolder holder, T data);

    public void setListener(ItemClickListener2 listener) {
        this.listener = listener;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CommonViewHolder holder = CommonViewHolder.create(context, null, parent, layoutId, -1);
        attachListeners(parent, holder, viewType);
        return holder;
    }

    protected int getPositionOf(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    protected void attachListeners(ViewGroup parent, CommonViewHolder holder, int type) {
        if (!isClickable(type))
            return;
        holder.getItemView().setOnTouchListener(new ItemTouchListener(TouchRecyclerAdapter.this, holder, parent));
        holder.getItemView().setOnLongClickListener(new ItemTouchLongClickListener(TouchRecyclerAdapter.this, holder, parent));
    }

    protected boolean isClickable(int type) {
        return true;
    }
}
