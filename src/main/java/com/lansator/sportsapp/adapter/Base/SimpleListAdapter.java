/*
 * Generic adapter that keeps its own ArrayList, which addItems, updateItems, resetItems,
 * refreshOrAppend, swapItems and replaceItemsThen copy into before notifying RecyclerView. Both
 * onBindViewHolder overloads are final and route to bindItem or bindItemPayload. Each bind hands
 * over an ItemClickHandler stored in the row view's tag, which forwards clicks to
 * itemClickListener together with the bound holder.
 */
package com.lansator.sportsapp.adapter.Base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Des: 使用扩展的泛型
 */
public class SimpleListAdapter<VH extends RecyclerView.ViewHolder,T> extends RecyclerView.Adapter<VH> {

    private Context context;

    /**
     * Owned list, created empty. Each update method copies into it and does not keep the caller's
     * list.
     */
    private List<T> items;

    public LayoutInflater inflater;

    public SimpleListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = new ArrayList<>();
    }

    public void addItems(List<T> items) {
        if (items != null) {
            int start = this.items.size();
            this.items.addAll(items);
            // Example: with 5 rows, adding 3 notifies an insertion of 3 items starting at position
            // 5.
            notifyItemRangeInserted(start, items.size());
        }
    }

    public void updateItems(int page,List<T> data){
        if (data!=null){
            // Page 1 replaces the list and sends no notification when the list was empty before.
            // Any later page is appended with a range insert.
            if (page==1){
                boolean empty = this.items.isEmpty();
                this.items.clear();
                this.items.addAll(data);
                if (!empty){
                    notifyDataSetChanged();
                }
            }else {
                int start = items.size();
                items.addAll(data);
                notifyItemRangeInserted(start,data.size());
            }
        }
    }

    /**
     * 重置数据集
     */
    public void resetItems(List<T> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public Context getContext() {
        return context;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private class ItemClickHandler implements View.OnClickListener {
        private VH holder;

        public void setHolder(VH holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, holder, SimpleListAdapter.this);
            }
        }
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        // The handler is rebound on every bind, so a click carries the holder bound most recently.
        bindItem(holder, position, bindClickHandler(holder));
    }

    @Override
    public final void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        // Empty payloads go to the base class, which calls the two-argument onBindViewHolder above
        // for a full bind. Otherwise a partial bind runs through bindItemPayload.
        if (payloads == null || payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            bindItemPayload(holder, position, bindClickHandler(holder), payloads);
        }
    }

    /**
     * Fills a row. The subclasses name it bindItem or bindViewHolder; bindItem passes on to
     * bindViewHolder, so a subclass overrides one of the two.
     */
    public void bindItem(VH holder, int position, View.OnClickListener clickListener) {
        bindViewHolder(holder, position, clickListener);
    }

    public void bindViewHolder(VH holder, int position, View.OnClickListener clickListener) {
    }

    public void bindItemPayload(VH holder, int position, View.OnClickListener clickListener, List<Object> payloads) {
    }

    public void setItemClickListener(OnItemClickListener<VH, T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void refreshOrAppend(int page, List<T> items) {
        if (items != null) {
            if (page == 1) {
                this.items.clear();
                this.items.addAll(items);
                notifyDataSetChanged();
            } else {
                int start = this.items.size();
                this.items.addAll(items);
                notifyItemRangeInserted(start, items.size());
            }
        }
    }

    public boolean swapItems(List<T> items) {
        if (items != null) {
            // Returns false only when the old list had rows and a full notify was sent. It returns
            // true when the list was empty before (no notify) or when items is null (nothing
            // changed).
            boolean empty = this.items.isEmpty();
            this.items.clear();
            this.items.addAll(items);
            if (!empty) {
                notifyDataSetChanged();
                return false;
            }
        }
        return true;
    }

    /**
     * 更新数据集, 更新完成后回调{@code updateJob}
     */
    public void replaceItemsThen(List<T> items, Runnable updateJob) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            // updateJob must be non-null. It runs after the data is replaced but before
            // notifyDataSetChanged, so it sees the new items before the views redraw.
            updateJob.run();
            notifyDataSetChanged();
        }
    }

    public OnItemClickListener<VH, T> itemClickListener;

    private ItemClickHandler bindClickHandler(VH holder) {
        ItemClickHandler handler;
        // The handler lives in itemView's tag, so a recycled view reuses one instance and only its
        // holder is swapped.
        Object tag = holder.itemView.getTag();
        if (tag != null && tag instanceof View.OnClickListener) {
            handler = (ItemClickHandler) tag;
        } else {
            handler = new ItemClickHandler();
            holder.itemView.setTag(handler);
        }
        handler.setHolder(holder);
        holder.itemView.setOnClickListener(handler);
        return handler;
    }

    public interface OnItemClickListener<VH extends RecyclerView.ViewHolder, T> {
        void onItemClick(View v, VH holder, SimpleListAdapter<VH, T> adapter);
    }

    public List<T> getItems(){
        return items;
    }
}
